package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewRestApiResponse

/**
 * Answer of api/sign-in: the authorization code that api/oauth2/token exchanges for tokens.
 */
class SignInResponse(body: SignInResponseBody?) : NewRestApiResponse<SignInResponseBody?>(body)

data class SignInResponseBody(
    @SerializedName("code")
    var code: String? = null
)
