package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the key "refresh_token"; if it is absent, refreshToken stays null.
 */
data class IssueRefreshTokenResponseBody(
    @SerializedName("refresh_token")
    var refreshToken: String? = null
)
