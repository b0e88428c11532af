/*
 * Requires pushSeq; both agreement flags are optional strings defaulting to null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

data class PushAgreeRequest(
    val pushSeq: String,
    val adAgreeYn: String? = null,
    val infoAgreeYn: String? = null
)
