/*
 * Gson target for a token reply; SerializedName maps snake_case and the hyphenated
 * not-before-policy key onto camelCase, non-null Kotlin properties.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class LinkApiJWTResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Long,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("not-before-policy") val notBeforePolicy: Long,
    @SerializedName("scope") val scope: String
)
