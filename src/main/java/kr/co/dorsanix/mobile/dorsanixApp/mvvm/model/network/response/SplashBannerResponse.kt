/*
 * Gson maps a JSON reply onto a SplashBannerData list plus code and message strings; absent keys
 * stay null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class SplashBannerResponse(
    @SerializedName("body")
    var body: List<SplashBannerData>? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null
)
