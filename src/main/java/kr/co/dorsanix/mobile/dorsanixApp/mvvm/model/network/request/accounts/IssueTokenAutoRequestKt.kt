@file:JvmName("IssueTokenAutoRequestKt")

package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Read-only map with one entry; key mirrors the SerializedName on autoToken.
 */
fun IssueTokenAutoRequest.toFieldMap(): Map<String, String> =
    mapOf("auto_token" to autoToken)
