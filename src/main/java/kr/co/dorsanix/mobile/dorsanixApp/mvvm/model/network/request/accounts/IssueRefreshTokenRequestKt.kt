@file:JvmName("IssueRefreshTokenRequestKt")

package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Read-only map with one entry; key mirrors the SerializedName on refreshToken.
 */
fun IssueRefreshTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("refresh_token" to refreshToken)
