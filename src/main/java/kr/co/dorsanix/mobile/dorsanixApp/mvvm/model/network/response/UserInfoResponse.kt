/*
 * Gson maps a flat JSON object of ten string keys onto same-named properties, one per key; the
 * annotations, not the property names, fix the JSON key names.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable val defaulting to null, so a missing key yields null and nothing
 * changes after parsing; every value stays an unconverted string.
 */
data class UserInfoResponse(
    @SerializedName("webCustNo")
    val webCustNo: String? = null,
    @SerializedName("custId")
    val custId: String? = null,
    @SerializedName("custNmKor")
    val custNmKor: String? = null,
    @SerializedName("custNmEng")
    val custNmEng: String? = null,
    @SerializedName("birthDt")
    val birthDt: String? = null,
    @SerializedName("genderCd")
    val genderCd: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileTel")
    val mobileTel: String? = null,
    @SerializedName("custGradeCd")
    val custGradeCd: String? = null,
    @SerializedName("custGradeNm")
    val custGradeNm: String? = null
)
