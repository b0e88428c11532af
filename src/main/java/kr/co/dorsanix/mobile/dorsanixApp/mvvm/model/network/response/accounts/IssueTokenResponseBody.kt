package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the keys "access_token" and "refresh_token"; an absent key stays null.
 */
data class IssueTokenResponseBody(
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null
)
