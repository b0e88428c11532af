/*
 * Wraps push-token registration, push-consent and location-consent calls to the remote API for the
 * settings screens, as a singleton injected by Hilt. Each suspend method URI-encodes its
 * identifier with Uri.encode, packs it into a request object, and passes the service call as a
 * lambda to getResult from LinkApiBaseResponse, which yields a LinkApiResponse typed to the reply.
 * Push calls go through pkgApiService and location calls through linkApiService. No state is kept
 * between calls, so they may run in any order.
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
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.PushRegistrationRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse

@Singleton
class SettingRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val linkApiService: LinkApiService,
    private val pkgApiService: PkgApiService,
    private val accountApiService: AccountApiService,
) : LinkApiBaseResponse() {

    private val TAG = SettingRepository::class.simpleName

    suspend fun registPush(pushToken :String) : LinkApiResponse<PushRegistrationResponse> {

        // The token is percent-encoded before it goes into the request, so the server receives the
        // encoded form rather than the raw token.
        var encodePushToken = Uri.encode(pushToken)

        // osType and appDiv are fixed literals, so every registration sends the same pair.
        val request = PushRegistrationRequest(
            pushToken = encodePushToken,
            osType = "AOS",
            appDiv =  "YBT")

        return getResult({ pkgApiService.registPush(request) })
    }


    /**
     * 광고성 푸시 수신 동의
     */
    suspend fun agreeAdPush(pushSeq : String?, agreeYn : String?): LinkApiResponse<PushAgreeResponse> {
       // Uri.encode returns null for a null pushSeq, so a missing sequence is sent on as null
       // rather than failing here.
       val encodeValue = Uri.encode(pushSeq)
       // Only adAgreeYn is set, so the info consent field keeps the request's default and this
       // call changes the advertising flag alone.
       val request = PushAgreeRequest(pushSeq = encodeValue, adAgreeYn = agreeYn)
       return getResult({ pkgApiService.agreeAdPush(request) })
    }

    /**
     * 일반 푸시 수신 동의
     */
    suspend fun agreeInfoPush(pushSeq : String?, agreeYn : String?): LinkApiResponse<PushAgreeResponse> {
        val encodeValue = Uri.encode(pushSeq)
        // Mirrors agreeAdPush, but fills in only infoAgreeYn.
        val request = PushAgreeRequest(pushSeq = encodeValue, infoAgreeYn = agreeYn)
        return getResult({ pkgApiService.agreeInfoPush(request) })
    }

    /**
     * 푸시동의 정보 받아오기
     */
    suspend fun getPushAgree(pushSeq : String?): LinkApiResponse<PushAgreeResponse> {
        val encodeValue = Uri.encode(pushSeq)
        // A read needs only the sequence, so both consent fields stay at their defaults.
        val request = PushAgreeRequest(pushSeq = encodeValue)
        return getResult({ pkgApiService.getPushAgreeInfo(request) })
    }


    /**
     * 위치정보 동의
     */
    suspend fun setLocationAgree(pushToken : String?, agreeYn : String?): LinkApiResponse<LocationAgreeResponse> {
        val encodeValue = Uri.encode(pushToken)
        // Arguments are positional: the encoded token, the consent flag, null for the third
        // parameter, and the same "AOS" literal that registPush sends as osType.
        val request = LocationAgreeRequest(encodeValue, agreeYn, null, "AOS",)
        return getResult({ linkApiService.setLocationAgree(request) })
    }


    /**
     * 위치동의 정보 받아오기
     */
    suspend fun getLocationAgree(pushToken : String?): LinkApiResponse<LocationAgreeResponse> {
        val encodeValue = Uri.encode(pushToken)
        // The lookup sends only the encoded token, and the remaining fields keep their defaults.
        val request = LocationAgreeRequest(encodeValue)
        return getResult({ linkApiService.getLocationAgree(request) })

    }


}
