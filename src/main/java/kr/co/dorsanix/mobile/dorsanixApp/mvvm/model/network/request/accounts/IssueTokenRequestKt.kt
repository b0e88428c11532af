@file:JvmName("IssueTokenRequestKt")

package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

// Optional fields are only added when present
fun IssueTokenRequest.toFieldMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    // grant_type is always present, so the map is never empty.
    this["grant_type"] = grantType
    // Only null is skipped; an empty string is still sent.
    code?.let { this["code"] = it }
    refreshToken?.let { this["refresh_token"] = it }
}
