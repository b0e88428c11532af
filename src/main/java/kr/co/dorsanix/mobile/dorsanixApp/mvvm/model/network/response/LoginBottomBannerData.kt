/*
 * Holds one bottom-banner entry for the login screen as Gson reads it: display flags, start and
 * end dates, title, mobile link and file path.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * All fields stay raw nullable strings, so nothing here parses the dates or flags.
 */
data class LoginBottomBannerData(
    @SerializedName("dspYn")
    var dspYn:String? = null,
    @SerializedName("dspArea")
    var dspArea:String? = null,
    @SerializedName("moNewWindowYn")
    var moNewWindowYn:String? = null,
    @SerializedName("startDt")
    var startDt:String? = null,
    @SerializedName("endDt")
    var endDt:String? = null,
    @SerializedName("moUrl")
    var moUrl:String? = null,
    @SerializedName("title")
    var title:String? = null,
    @SerializedName("moFilePath")
    var moFilePath:String? = null
)
