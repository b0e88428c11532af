/*
 * Holds an optional webCustNo for an auto-login key request; it is null when omitted.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

data class AutoLoginKeyRequest(
    val webCustNo: String? = null
)
