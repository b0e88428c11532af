/*
 * Wraps a result code, a message and a PushAgreeData payload parsed by Gson.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class PushAgreeResponse(
    @SerializedName("RESULT_CODE")
    val resultCd: String,
    @SerializedName("RESULT_MESSAGE")
    val resultMsg: String,
    @SerializedName("DATA")
    val DATA: PushAgreeData
) {
    fun isOk(): Boolean {
        // Exact string comparison, so any other code reports false.
        return resultCd == "0000"
    }
}
