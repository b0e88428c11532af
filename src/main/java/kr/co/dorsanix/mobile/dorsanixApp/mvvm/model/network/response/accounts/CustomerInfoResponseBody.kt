/*
 * Gson copies nine JSON keys of a customer record into nullable, mutable string fields; a key
 * missing from the JSON leaves its field null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName

/**
 * Values stay as raw strings; nothing here parses or validates them.
 */
data class CustomerInfoResponseBody(
    @SerializedName("webCustNo")
    var webCustNo: String? = null,
    @SerializedName("custId")
    var custId: String? = null,
    @SerializedName("custNmKor")
    var custNmKor: String? = null,
    @SerializedName("birthDt")
    var birthDt: String? = null,
    @SerializedName("genderCd")
    var genderCd: String? = null,
    @SerializedName("mobileTel")
    var mobileTel: String? = null,
    @SerializedName("fdCd")
    var fdCd: String? = null,
    @SerializedName("custGradeCd")
    var custGradeCd: String? = null,
    @SerializedName("custGradeNm")
    var custGradeNm: String? = null
)
