/*
 * Carries an access token, either as a Gson body under access_token or as a one-entry field map
 * from toFieldMap.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class IssueAutoTokenRequest(
    @SerializedName("access_token")
    val accessToken: String
)

fun IssueAutoTokenRequest.toFieldMap(): Map<String, String> =
    mapOf("access_token" to accessToken)
