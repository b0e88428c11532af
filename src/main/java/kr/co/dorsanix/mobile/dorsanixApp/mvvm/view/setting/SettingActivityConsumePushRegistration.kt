/*
 * Lets SettingActivity.consumePushRegistrationResult be passed as a one-argument function over a
 * push registration API response, and forwards each response to the receiver activity.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import kotlin.jvm.internal.FunctionReferenceImpl

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse

internal class SettingActivityConsumePushRegistration(private val receiver : Any?) :
    FunctionReferenceImpl(1, receiver, SettingActivity::class.java, "consumePushRegistrationResult", "consumePushRegistrationResult(Lkr/co/dorsanix/mobile/dorsanixApp/mvvm/model/network/response/LinkApiResponse;)V", 0), Function1<LinkApiResponse<PushRegistrationResponse>,Unit> {
    /**
     * The receiver must be a SettingActivity, or the cast throws.
     */
    override fun invoke(response: LinkApiResponse<PushRegistrationResponse>) {
        (receiver as SettingActivity).consumePushRegistrationResult(response)
    }
}
