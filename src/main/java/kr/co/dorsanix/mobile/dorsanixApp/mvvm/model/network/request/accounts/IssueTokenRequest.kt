package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

/**
 * code and refreshToken default to null, so only grantType is required.
 */
data class IssueTokenRequest(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
)
