/*
 * Holds three required strings whose JSON keys are pinned by Gson @SerializedName to match the
 * property names.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

import com.google.gson.annotations.SerializedName

data class GNBMenuRequest(
    @SerializedName("dspTypeCd") val dspTypeCd: String,
    @SerializedName("dspSid") val dspSid: String,
    @SerializedName("level") val level: String
)
