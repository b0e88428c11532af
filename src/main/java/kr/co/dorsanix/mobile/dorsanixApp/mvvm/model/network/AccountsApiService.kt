/*
 * Declares two Retrofit suspend endpoints: a JSON GET of the current customer and a form-encoded
 * POST that returns an auto sign-in token.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueAutoSignInTokenResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountsApiService {
    /**
     * Has no parameters, so the request carries only what the Retrofit client itself adds.
     */
    @GET("api/customer/me")
    @Headers("Content-Type: application/json")
    suspend fun getCustomerInfo(): Response<CustomerInfoResponse>

    /**
     * Each map entry is sent as one URL-encoded form field.
     */
    @POST("api/oauth2/auto")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getAutoSignInToken(@FieldMap issueAutoTokenRequest: Map<String, String>): Response<IssueAutoSignInTokenResponse>

}
