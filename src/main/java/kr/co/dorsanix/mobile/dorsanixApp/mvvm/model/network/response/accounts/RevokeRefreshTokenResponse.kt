package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName

/**
 * Answer of api/oauth2/revoke.
 */
data class RevokeRefreshTokenResponse(
    @SerializedName("body")
    val body: Any? = null
)
