/*
 * Only locToken is required; locAgreeYn, webCustNo and osType default to null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

data class LocationAgreeRequest(
    val locToken: String,
    val locAgreeYn: String? = null,
    val webCustNo: String? = null,
    val osType: String? = null
)
