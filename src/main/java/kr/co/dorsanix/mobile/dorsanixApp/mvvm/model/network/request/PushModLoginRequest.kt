/*
 * Pairs a required pushSeq with an optional webCustNo, null by default.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

data class PushModLoginRequest(
    val pushSeq: String,
    val webCustNo: String? = null
)
