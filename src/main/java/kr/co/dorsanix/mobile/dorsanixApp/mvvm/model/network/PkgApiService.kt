/*
 * Declares Retrofit suspend endpoints for the app update version, push registration, push login
 * mapping, agreement lookup and agreement changes, each with a JSON Content-Type header. The paths
 * have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushAgreeRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushModLoginRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushRegistrationRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.UpdateVersionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PkgApiService {

    /**
     * The query values osType=AOS and appType=TOUR are fixed in the path and sent on every call.
     */
    @GET("rest/app/getUpdateVersion.ajax?osType=AOS&appType=TOUR")
    @Headers("Content-Type: application/json")
    suspend fun getUpdateVersion(): Response<UpdateVersionResponse>

    @POST("common/push/regPush.ajax")
    @Headers("Content-Type: application/json")
    suspend fun registPush(@Body data: PushRegistrationRequest): Response<PushRegistrationResponse>

    /**
     * Takes a PushModLoginRequest but decodes the reply as PushAgreeResponse, the same type the
     * three agreement endpoints return.
     */
    @POST("common/push/modPushLogin.ajax")
    @Headers("Content-Type: application/json")
    suspend fun mappingPushLogin(@Body data: PushModLoginRequest): Response<PushAgreeResponse>


    @POST("common/push/getPushAgreeInfo.ajax")
    @Headers("Content-Type: application/json")
    suspend fun getPushAgreeInfo(@Body data: PushAgreeRequest): Response<PushAgreeResponse>

    /**
     * agreeInfoPush and agreeAdPush take the same PushAgreeRequest and differ only by path.
     */
    @POST("common/push/modPushInfoAgree.ajax")
    @Headers("Content-Type: application/json")
    suspend fun agreeInfoPush(@Body data: PushAgreeRequest): Response<PushAgreeResponse>

    @POST("common/push/modPushADAgree.ajax")
    @Headers("Content-Type: application/json")
    suspend fun agreeAdPush(@Body data: PushAgreeRequest): Response<PushAgreeResponse>

}
