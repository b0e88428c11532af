/*
 * Gson target for a response carrying one ybaskey string field.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class AutoLoginKeyResponse(
    @SerializedName("ybaskey") val ybaskey: String
)
