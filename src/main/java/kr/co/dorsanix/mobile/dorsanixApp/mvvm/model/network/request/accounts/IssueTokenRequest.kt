/*
 * Builds a token request from a required grant type, with code and refresh token optional and
 * defaulting to null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class IssueTokenRequest(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
)

// Optional fields are only added when present
fun IssueTokenRequest.toFieldMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    /**
     * grant_type is always written; with code null and refreshToken set, the map holds grant_type
     * and refresh_token and has no code key.
     */
    this["grant_type"] = grantType
    code?.let { this["code"] = it }
    refreshToken?.let { this["refresh_token"] = it }
}
