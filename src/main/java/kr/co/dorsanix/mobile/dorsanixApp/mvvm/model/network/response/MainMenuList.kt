/*
 * Holds one menu entry that Gson builds from the JSON keys named in each @SerializedName. Every
 * field is mutable and nullable with a default, so a key missing from the payload leaves null, or
 * -1 for dspOrder.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can call, letting those defaults apply.
 */
data class MainMenuList (

    //  레벨
    @SerializedName(value = "lv")
    var lv: String? = null,

    // order
    @SerializedName(value = "dspOrder")
    var dspOrder: Int? = -1,

    //  아이디
    @SerializedName(value = "dspSid")
    var dspSid: String? = null,

    //  상위 아이디
    @SerializedName(value = "dspSidHi")
    var dspSidHi: String? = null,

    //  메뉴 명
    @SerializedName(value = "dspMenu")
    var dspMenu: String? = null,

    //  프로시저
    @SerializedName(value = "dspNm")
    var dspNm: String? = null,

    //  Y/N
    @SerializedName(value = "mobileYn")
    var mobileYn: String? = null,

    //  URL
    @SerializedName(value = "mdspUrl")
    var mdspUrl: String? = null,

    //  아이콘 링크
    @SerializedName(value = "appIconUrl")
    var appIconUrl: String? = null
)
