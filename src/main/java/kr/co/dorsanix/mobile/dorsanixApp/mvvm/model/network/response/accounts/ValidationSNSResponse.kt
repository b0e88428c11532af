package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Answer of api/auth/valid/sns: the customer linked to the SNS account, empty when there is none.
 */
data class ValidationSNSResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("body")
    val body: ValidationSNSResponseBody? = null
) {
    val isOk: Boolean
        get() = !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
}

data class ValidationSNSResponseBody(
    @SerializedName("webCustNo")
    var webCustNo: String? = null
)
