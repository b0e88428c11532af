/*
 * Gson reads the JSON key "auto_token" into autoSignInToken; if absent, it stays null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName

data class IssueAutoSignInTokenResponseBody(
    @SerializedName("auto_token")
    var autoSignInToken: String? = null
)
