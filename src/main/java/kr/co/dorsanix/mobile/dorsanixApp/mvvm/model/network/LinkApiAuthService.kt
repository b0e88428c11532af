package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiJWTResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Issues the JWT that link API calls carry (client credentials grant). A blocking Call, because
 * the interceptor and authenticator that use it run on OkHttp's threads.
 */
interface LinkApiAuthService {
    @POST("protocol/openid-connect/token")
    @FormUrlEncoded
    fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "client_credentials"
    ): Call<LinkApiJWTResponse>
}
