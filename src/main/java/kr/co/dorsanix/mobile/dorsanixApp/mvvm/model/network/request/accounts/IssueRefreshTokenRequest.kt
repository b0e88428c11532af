/*
 * Holds a refresh token, sent as JSON under refresh_token or turned by toFieldMap into a one-entry
 * field map.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class IssueRefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String
)

fun IssueRefreshTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("refresh_token" to refreshToken)
