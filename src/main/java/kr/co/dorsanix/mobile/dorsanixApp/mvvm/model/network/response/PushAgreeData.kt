/*
 * Carries push agreement flags and their dates, mapped by Gson from upper-case JSON keys; all five
 * are nullable strings that stay null when absent.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class PushAgreeData (
    @SerializedName("PUSH_SEQ")
    var PUSH_SEQ: String? = null,
    @SerializedName("INFO_AGREE_YN")
    var INFO_AGREE_YN: String? = null,
    @SerializedName("INFO_AGREE_DT")
    var INFO_AGREE_DT: String? = null,
    @SerializedName("AD_AGREE_YN")
    var AD_AGREE_YN: String? = null,
    @SerializedName("AD_AGREE_DT")
    var AD_AGREE_DT: String? = null
)
