/*
 * Holds the three strings of an SNS validation request for Gson.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class ValidationSNSRequest(
    @SerializedName("actionType") val actionType: String,
    @SerializedName("snsType") val snsType: String,
    @SerializedName("snsId") val snsId: String
) {
}

/**
 * Uses the same keys as the SerializedName annotations, so a form-field body matches the JSON one.
 */
fun ValidationSNSRequest.toFieldMap(): Map<String, String> {
    return mapOf(
        "actionType" to actionType,
        "snsType" to snsType,
        "snsId" to snsId
    )
}
