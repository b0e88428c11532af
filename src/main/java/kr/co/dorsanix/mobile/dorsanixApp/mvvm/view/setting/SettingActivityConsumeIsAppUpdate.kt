/*
 * Lets SettingActivity.consumeIsAppUpdate be passed as a one-argument function, and each call
 * forwards the Boolean to the receiver activity.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SettingActivityConsumeIsAppUpdate(private val receiver : Any?) : FunctionReferenceImpl(1,
    receiver,
    SettingActivity::class.java,
    "consumeIsAppUpdate",
    "consumeIsAppUpdate(Z)V",
    0), Function1<Boolean, Unit> {
    override fun invoke(isAppUpdate: Boolean) {
        (receiver as SettingActivity).consumeIsAppUpdate(isAppUpdate)
    }
}
