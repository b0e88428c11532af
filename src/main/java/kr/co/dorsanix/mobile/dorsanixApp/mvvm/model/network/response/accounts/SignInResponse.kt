package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Answer of api/sign-in: the authorization code that api/oauth2/token exchanges for tokens.
 */
data class SignInResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("body")
    val body: SignInResponseBody? = null
) {
    val isOk: Boolean
        get() = !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
}

data class SignInResponseBody(
    @SerializedName("code")
    var code: String? = null
)
