/*
 * Gson fills this envelope from the keys code, message, timestamp and body, reading body as
 * IssueAutoSignInTokenResponseBody.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class IssueAutoSignInTokenResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("body")
    val body: IssueAutoSignInTokenResponseBody? = null
) {
    /**
     * Same rule as CustomerInfoResponse.isOk: only "200" or "0000" count as success.
     */
    fun isOk(): Boolean {
        return !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
    }
}
