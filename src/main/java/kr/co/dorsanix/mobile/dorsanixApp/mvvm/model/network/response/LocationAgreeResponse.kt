/*
 * Wraps a location-consent reply as a status code, a message and one LocationAgreeData body.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class LocationAgreeResponse (
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("body")
    val body : LocationAgreeData,
) {
    /**
     * Success means the code is exactly "200"; any other code counts as failure.
     */
    fun isOk(): Boolean {
        return code == "200"
    }
}
