/*
 * Wraps the bottom-banner reply as an optional list of LoginBottomBannerData plus a status code
 * and message.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class LoginBottomBannerResponse(
    @SerializedName("body")
    var body:List<LoginBottomBannerData>? = null,
    @SerializedName("code")
    var code:String? = null,
    @SerializedName("message")
    var message:String? = null
) {
    /**
     * A null or empty code fails; otherwise only "200" or "0000" count as success.
     */
    fun isOk(): Boolean {
        return !TextUtils.isEmpty(code) && (code == "200" || code =="0000");
    }
}
