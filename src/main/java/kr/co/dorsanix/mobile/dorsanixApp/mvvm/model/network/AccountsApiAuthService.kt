/*
 * Declares the Retrofit suspend endpoints for sign-in, SNS validation and token issue, auto issue,
 * revoke and validation. The two JSON endpoints take typed request bodies, while the four token
 * endpoints take plain string maps that Retrofit form-encodes as key=value fields. Each returns a
 * Retrofit Response, so a non-2xx reply comes back as a value with a null body() rather than as an
 * exception.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.SignInRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.ValidationSNSRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.RevokeRefreshTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.SignInResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.ValidationSNSResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.ValidationTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountsApiAuthService {
    /**
     * The request body is serialized by the converter the Retrofit instance was built with.
     */
    @POST("api/sign-in")
    @Headers("Content-Type: application/json")
    suspend fun signIn(@Body data:SignInRequest): Response<SignInResponse>

    @POST("api/auth/valid/sns")
    @Headers("Content-Type: application/json")
    suspend fun validationSNS(@Body data:ValidationSNSRequest): Response<ValidationSNSResponse>

    /**
     * Only issueToken carries an Authorization header, and the caller supplies its full value, so
     * any scheme prefix must already be inside secretKey.
     */
    @POST("api/oauth2/token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun issueToken(@Header("Authorization") secretKey: String, @FieldMap issueTokenRequest: Map<String, String>): Response<IssueTokenResponse>

    /**
     * Same response type as issueToken, but sent without an Authorization header.
     */
    @POST("api/oauth2/auto/token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun issueTokenAuto(@FieldMap issueTokenAutoRequest: Map<String, String>): Response<IssueTokenResponse>

    @POST("api/oauth2/revoke")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun revokeRefreshToken(@FieldMap revokeRefreshTokenRequest: Map<String, String>): Response<RevokeRefreshTokenResponse>

    @POST("api/oauth2/validation")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun validationToken(@FieldMap verifyTokenRequest: Map<String, String>): Response<ValidationTokenResponse>
}
