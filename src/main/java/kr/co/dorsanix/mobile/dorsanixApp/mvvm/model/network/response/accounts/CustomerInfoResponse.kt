/*
 * Gson fills this response envelope from the JSON keys code, message, timestamp and body; any key
 * missing from the JSON leaves its property null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class CustomerInfoResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("body")
    val body: CustomerInfoResponseBody? = null
) {
    /**
     * True only for code "200" or "0000"; a null or empty code gives false.
     */
    fun isOk(): Boolean {
        return !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
    }
}
