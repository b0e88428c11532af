/*
 * Holds a grant type and token for a token validation request.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class ValidationTokenRequest(

    @SerializedName("grant_type") val grantType: String,
    @SerializedName("token") val token: String
)

/**
 * Keys repeat the JSON names, including snake_case grant_type.
 */
fun ValidationTokenRequest.toFieldMap(): Map<String, String> {
    return mapOf(
        "grant_type" to grantType,
        "token" to token
    )
}
