/*
 * Declares three Retrofit suspend endpoints under api/signin, each returning its payload wrapped
 * in NewRestApiResponse inside a Retrofit Response, so a caller checks HTTP status before
 * unwrapping the body. Two of them send a caller-supplied cookie header, while updateAutoLogin
 * sends only its JSON body.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewRestApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.AutoLoginKeyRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.AutoLoginUpdateRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.AutoLoginKeyResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.UserInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountApiService {
    /**
     * The ybsstk string is sent verbatim as the cookie header value alongside the JSON body.
     */
    @POST("api/signin/ybaskey/issued")
    @Headers("Content-Type: application/json")
    suspend fun loadGetAutoSignInKey(@Header("cookie") ybsstk:String, @Body data: AutoLoginKeyRequest): Response<NewRestApiResponse<AutoLoginKeyResponse>>

    @POST("api/signin/token/issued")
    @Headers("Content-Type: application/json")
    suspend fun updateAutoLogin(@Body data: AutoLoginUpdateRequest): Response<NewRestApiResponse<LoginTokenResponse>>

    /**
     * A GET with no body; a network failure throws from the suspend call instead of returning a
     * Response.
     */
    @GET("api/signin/user")
    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(@Header("cookie") ybsstk:String): Response<NewRestApiResponse<UserInfoResponse>>

}
