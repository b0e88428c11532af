/*
 * Gson maps a response envelope of code, message, timestamp and body, all optional; isOk treats
 * only the codes "200" and "0000" as success.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class IssueTokenResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("body")
    val body: IssueTokenResponseBody? = null
) {
    fun isOk(): Boolean {
        // A null or empty code gives false before any comparison, and so does any other code, such
        // as "AUTH_FAIL" or "201".
        return !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
    }
}
