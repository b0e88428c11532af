/*
 * Declares Retrofit suspend endpoints for location consent lookup and insert, the global menu
 * list, and the login and splash banners. None of them declares a Content-Type header, so a body's
 * media type comes from the converter.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.GNBMenuRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.LocationAgreeRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.GNBMenuResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginBottomBannerResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.SplashBannerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LinkApiService {

    /**
     * getLocationAgree and setLocationAgree share request and response types and differ only by
     * path, selectOne versus insert.
     */
    @POST("global/loc/info/selectOne")
    suspend fun getLocationAgree(@Body data: LocationAgreeRequest): Response<LocationAgreeResponse>

    @POST("global/loc/info/insert")
    suspend fun setLocationAgree(@Body data: LocationAgreeRequest): Response<LocationAgreeResponse>

    @POST("global/menu/list")
    suspend fun getGnbMenuList(@Body data: GNBMenuRequest): Response<GNBMenuResponse>

    /**
     * The only GET in this interface; it sends no body or parameters.
     */
    @GET("global/banner/login/bottom")
    suspend fun getLoginBottomBannerList(): Response<LoginBottomBannerResponse>

    // Splash 배너 목록
    @POST("global/banner/app/main/list")
    suspend fun getSplashBannerList(): Response<SplashBannerResponse>
}
