/*
 * Wraps an auto token, serialized by Gson or flattened by toFieldMap into a single auto_token
 * field.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class IssueTokenAutoRequest(
    @SerializedName("auto_token")
    val autoToken: String
)

fun IssueTokenAutoRequest.toFieldMap(): Map<String, String> =
    mapOf("auto_token" to autoToken)
