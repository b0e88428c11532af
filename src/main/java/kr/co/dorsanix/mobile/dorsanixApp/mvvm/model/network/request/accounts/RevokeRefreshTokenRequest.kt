/*
 * Pairs a grant type with a token; toFieldMap always emits both as grant_type and token fields,
 * since neither is nullable.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class RevokeRefreshTokenRequest(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("token")
    val token: String
)

fun RevokeRefreshTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("grant_type" to grantType, "token" to token)
