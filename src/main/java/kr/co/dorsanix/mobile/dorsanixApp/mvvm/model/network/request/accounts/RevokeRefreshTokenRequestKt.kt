@file:JvmName("RevokeRefreshTokenRequestKt")

package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Always exactly two entries, keyed as the SerializedName values.
 */
fun RevokeRefreshTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("grant_type" to grantType, "token" to token)
