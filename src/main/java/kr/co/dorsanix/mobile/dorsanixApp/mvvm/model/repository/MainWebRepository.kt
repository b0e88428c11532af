/*
 * Sends push and location consent requests to the server and returns their wrapped results. Each
 * suspend method builds a request object, percent-encoding the push sequence or token with
 * Uri.encode, and calls one injected API service. It passes that call as a lambda to getResult
 * from LinkApiBaseResponse and returns the LinkApiResponse it yields. Push consent goes through
 * pkgApiService, location consent through linkApiService. The methods share no mutable state, so
 * callers may invoke them in any order.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.PkgApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.LocationAgreeRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushAgreeRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushModLoginRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse

/**
 * There is one instance per Hilt singleton component, so all callers share the same injected
 * services.
 */
@Singleton
class MainWebRepository @Inject constructor(@ApplicationContext private val context: Context,
                                            private val linkApiService: LinkApiService,
                                            private val pkgApiService: PkgApiService,
                                            private val accountApiService: AccountApiService) : LinkApiBaseResponse() {
    private val TAG = MainWebRepository::class.simpleName
    suspend fun agreeAdPush(pushSeq: String?, agreeYn: String?): LinkApiResponse<PushAgreeResponse> {
        // The request and the service call both sit inside the lambda, so they run only when
        // getResult invokes it.
        return getResult{ pkgApiService.agreeAdPush(PushAgreeRequest(Uri.encode(pushSeq), agreeYn)) }
    }
    suspend fun agreeInfoPush(pushSeq: String?, agreeYn: String?): LinkApiResponse<PushAgreeResponse> {
        // agreeYn goes third, after an explicit null, whereas agreeAdPush passes it second, so the
        // two calls fill different request fields.
        return getResult{ pkgApiService.agreeInfoPush(PushAgreeRequest(Uri.encode(pushSeq), null,agreeYn)) }
    }
    suspend fun getPushAgree(pushSeq: String?): LinkApiResponse<PushAgreeResponse> {
        return getResult{ pkgApiService.getPushAgreeInfo(PushAgreeRequest(Uri.encode(pushSeq))) }
    }
    suspend fun mappingPushLogin(pushSeq: String?, webCustNo: String?): LinkApiResponse<PushAgreeResponse> {
        return getResult{ pkgApiService.mappingPushLogin(PushModLoginRequest(Uri.encode(pushSeq), webCustNo)) }
    }
    suspend fun setLocationAgree(pushToken: String?, agreeYn: String?, webCustNo: String?): LinkApiResponse<LocationAgreeResponse> {
        // The fixed string "AOS" is sent as the fourth request argument, along with the encoded
        // token, the flag and the customer number.
        return getResult{ linkApiService.setLocationAgree(LocationAgreeRequest(Uri.encode(pushToken), agreeYn, webCustNo, "AOS")) }
    }
    suspend fun getLocationAgree(pushToken: String?): LinkApiResponse<LocationAgreeResponse> {
        return getResult{ linkApiService.getLocationAgree(LocationAgreeRequest(Uri.encode(pushToken))) }
    }
}
