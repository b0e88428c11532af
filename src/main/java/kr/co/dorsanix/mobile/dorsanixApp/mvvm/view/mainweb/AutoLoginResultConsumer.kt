/*
 * Function object that forwards each auto-login LinkApiResponse to consumeAutoLoginResult, holding
 * a strong reference to the activity while it is kept.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse

internal class AutoLoginResultConsumer(
    private val receiver: MainWebActivity
) : (LinkApiResponse<String>) -> Unit {

    override fun invoke(response: LinkApiResponse<String>) {
        this.receiver.consumeAutoLoginResult(response)
    }
}
