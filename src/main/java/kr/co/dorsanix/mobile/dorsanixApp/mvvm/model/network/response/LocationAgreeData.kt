/*
 * Holds one location-consent record as Gson reads it, each field filled from the JSON key in its
 * SerializedName annotation.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars defaulting to null, so a missing key leaves null.
 */
data class LocationAgreeData(
    @SerializedName("locSeq")
    var locSeq:Int? = null,
    @SerializedName("locToken")
    var locToken:String? = null,
    @SerializedName("osType")
    var osType:String? = null,
    @SerializedName("webCustNo")
    var webCustNo:String? = null,
    @SerializedName("locAgreeYn")
    var locAgreeYn:String? = null,
    @SerializedName("locAgreeDt")
    var locAgreeDt:String? = null
)
