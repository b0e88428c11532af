/*
 * Splash-time repository that wraps network calls in LinkApiResponse through getResult inherited
 * from LinkApiBaseResponse. The banner list is stored in preferences rather than returned.
 * Update-version, push registration and push consent results go back to the caller unchanged. No
 * call depends on another, so callers may use them in any order.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.PkgApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushAgreeRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushRegistrationRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.UpdateVersionResponse

/**
 * Uses the application context, so a singleton instance does not keep an Activity alive.
 */
@Singleton
class SplashRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val linkApiService: LinkApiService,
    private val pkgApiService: PkgApiService
) : LinkApiBaseResponse() {

    private val TAG = SplashRepository::class.simpleName

    /*****************************************

    Request

     *****************************************/

    suspend fun saveSplashBannerData() {
        val res = getResult { linkApiService.getSplashBannerList() }

        // When data is null, nothing is written and any earlier cached banner JSON stays in place.
        res.data?.let {
            // Only the response body is serialized, and readers must use the same
            // "SPLASH_BANNER_DATA" key to find it.
            val data = Gson().toJson(it.body)
            Log.e(TAG, "saveSplashBannerData : $data")
            NewPreferenceManager.getInstance(context).save("SPLASH_BANNER_DATA", data)
        }
    }

    suspend fun getUpdateVersion(): LinkApiResponse<UpdateVersionResponse> {
        return getResult { pkgApiService.getUpdateVersion() }
    }

    suspend fun registPush(pushToken: String): LinkApiResponse<PushRegistrationResponse> {
        // The token is the only variable field; the other two arguments are fixed strings.
        val request = PushRegistrationRequest(pushToken, "AOS", "YBT")

        return getResult { pkgApiService.registPush(request) }
    }

    suspend fun agreeAdPush(pushSeq: String): LinkApiResponse<PushAgreeResponse> {
        // pushSeq is URI-encoded before sending, as it is for info consent.
        val request = PushAgreeRequest(Uri.encode(pushSeq), "Y")
        return getResult { pkgApiService.agreeAdPush(request) }
    }

    suspend fun agreeInfoPush(pushSeq: String): LinkApiResponse<PushAgreeResponse> {
        // Only infoAgreeYn is given by name, so the remaining PushAgreeRequest parameters take
        // their defaults.
        val request = PushAgreeRequest(Uri.encode(pushSeq), infoAgreeYn = "Y")
        return getResult { pkgApiService.agreeInfoPush(request) }
    }
}
