/*
 * Function object that passes each LinkApiResponse it receives to consumeCheckLoginLoadUrlResult
 * on the activity given at construction.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse

internal class CheckLoginLoadUrlResultConsumer(
    private val receiver: MainWebActivity
) : (LinkApiResponse<String>) -> Unit {

    override fun invoke(response: LinkApiResponse<String>) {
        this.receiver.consumeCheckLoginLoadUrlResult(response)
    }
}
