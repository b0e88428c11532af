/*
 * Lets SettingActivity.consumeUserState be passed as a one-argument function over a customer info
 * API response, and forwards each response to the receiver activity.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import kotlin.jvm.internal.FunctionReferenceImpl

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponseBody

internal class SettingActivityConsumeUserState(private val receiver : Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SettingActivity::class.java,
    "consumeUserState",
    "consumeUserState(Lkr/co/dorsanix/mobile/dorsanixApp/mvvm/model/network/response/LinkApiResponse;)V",
    0), Function1<LinkApiResponse<CustomerInfoResponseBody>,Unit>{
    /**
     * The arity, name and JVM signature given to the base class describe this same target for
     * reflection and equality checks.
     */
    override fun invoke(response: LinkApiResponse<CustomerInfoResponseBody>){
        (receiver as SettingActivity).consumeUserState(response)
    }
}
