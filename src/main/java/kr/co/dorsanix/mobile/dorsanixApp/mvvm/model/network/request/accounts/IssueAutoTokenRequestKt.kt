@file:JvmName("IssueAutoTokenRequestKt")

package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Builds the single form field; the key mirrors the SerializedName on accessToken.
 */
fun IssueAutoTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("access_token" to accessToken)
