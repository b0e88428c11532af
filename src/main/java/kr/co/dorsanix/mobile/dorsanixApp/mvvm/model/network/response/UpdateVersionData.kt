/*
 * Gson fills REQ_VER and REC_VER from same-named JSON keys as raw strings; either may stay null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class UpdateVersionData (
    @SerializedName("REQ_VER")
    var REQ_VER : String? = null,
    @SerializedName("REC_VER")
    var REC_VER : String? = null
)
