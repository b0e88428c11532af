/*
 * Bridges the main web screen to repositories for push and location consent and for the account
 * token lifecycle. Suspend methods return LinkApiResponse and turn thrown exceptions into error
 * results. The two launch-based checks publish loading and then a success or error carrying the
 * URL through LiveData. Token state lives in accountsTokenManager: an issue request prefers the
 * auto token over the refresh token, and results feed back into that store.
 * handleAutoLoginResponse is the shared decision step for checkAutoLogin and checkLoginLoadUrl.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenAutoRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.RevokeRefreshTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.MainWebRepository

@HiltViewModel
class MainWebViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonDao: MainWebRepository,
    private val loginDao: LoginRepository,
    private val accountsTokenManager: AccountsTokenManager,
) : ViewModel() {

    private val TAG = MainWebViewModel::class.simpleName

    /** 토큰 발급 점검 */
    private val _isAutoLogin = MutableLiveData<LinkApiResponse<String>>()
    /**
     * Observers see loading first, then success(url) or error(Exception(url)); the URL rides in
     * the exception message so the target page is kept on failure.
     */
    val isAutoLogin: LiveData<LinkApiResponse<String>> = _isAutoLogin

    /** Push 광고성 정보 수신 변경 & 개인정보 동의 여부 변경*/
    suspend fun setPushAgree(pushSeq: String?, agree: String?): LinkApiResponse<PushAgreeResponse> {
        // One try covers both writes and the final read, so a failure in any of the three calls
        // returns an error result instead of throwing.
        try {
            // coroutineScope waits for both children, and if one throws it cancels the other
            // before the exception reaches the catch.
            coroutineScope {
                // Both consent writes run concurrently with the same pushSeq and agree values;
                // their results are discarded and only the re-read below is returned.
                val adPush = async { commonDao.agreeAdPush(pushSeq, agree) }
                val infoPush = async { commonDao.agreeInfoPush(pushSeq, agree) }

                adPush.await()
                infoPush.await()
            }

            // Runs only after both writes finished, so the returned consent reflects them.
            return commonDao.getPushAgree(pushSeq)
        } catch (e: Exception) {
            return LinkApiResponse.Companion.error(e)
        }
    }

    /** Push 동의여부 조회 */
    suspend fun getPushAgree(pushSeq: String?): LinkApiResponse<PushAgreeResponse> {
        try {
            return commonDao.getPushAgree(pushSeq)
        } catch (e: Exception) {
            return LinkApiResponse.Companion.error(e)
        }
    }

    /** Push 맵핑 등록 */
    suspend fun mappingPushLogin(
        pushSeq: String?,
        webCustNo: String?
    ): LinkApiResponse<PushAgreeResponse> {
        try {
            return commonDao.mappingPushLogin(pushSeq, webCustNo)
        } catch (e: Exception) {
            return LinkApiResponse.Companion.error(e)
        }
    }

    /** Location 동의여부 */
    suspend fun setLocationAgree(pushToken: String?, agree: String?, webCustNo: String?): LinkApiResponse<LocationAgreeResponse> {
        try {
            // The single async is awaited at once, so this behaves as a sequential call; the write
            // result is ignored and the state is re-read by pushToken alone.
            coroutineScope {
                val locationAgree = async { commonDao.setLocationAgree(pushToken, agree, webCustNo) }
                locationAgree.await()
            }
            return commonDao.getLocationAgree(pushToken)
        } catch (e: Exception) {
            return LinkApiResponse.Companion.error(e)
        }
    }

    /**
     * 토큰 유효성 검사 및 만료 체크
     * - autoToken/refreshToken 상태 확인
     * - 토큰이 있으면 갱신 시도
     * - 갱신 실패(401) 시 모든 토큰 삭제
     */
    suspend fun checkAndRefreshToken() {
        // No try here, so repository exceptions propagate to the caller.
        val autoToken = accountsTokenManager.getAutoToken()
        val refreshToken = accountsTokenManager.getRefreshToken()

        // 1. autoToken이 있으면 우선 시도
        val response = when {
            !autoToken.isNullOrEmpty() -> loginDao.issueTokenAuto(IssueTokenAutoRequest(autoToken))
            !refreshToken.isNullOrEmpty() -> loginDao.issueToken(IssueTokenRequest("refresh_token", refreshToken = refreshToken))
            else -> null
        }

        when {
            // SUCCESS with null data changes nothing; a not-ok body clears refresh and access
            // tokens but keeps the auto token.
            response != null && response.status == ApiStatus.SUCCESS -> {
                val data = response.data
                if (data != null) {
                    if (data.isOk()) {
                        accountsTokenManager.saveRefreshToken(data.body?.refreshToken)
                        accountsTokenManager.saveAccessToken(data.body?.accessToken)
                    } else {
                        accountsTokenManager.clearRefreshToken()
                        accountsTokenManager.clearAccessToken()
                    }
                }
            }
            response != null && response.status == ApiStatus.ERROR -> {
                // A 401 is detected only by the substring "401" in the throwable message; other
                // errors leave all tokens as they were.
                if (response.throwable?.message?.contains("401") == true) {
                    accountsTokenManager.clearAutoToken()
                    accountsTokenManager.clearRefreshToken()
                    accountsTokenManager.clearAccessToken()
                }
            }
        }
    }

    /**
     * Accounts 앱 로그아웃 처리
     * - 토큰 폐기 요청 후 응답과 관계없이 로컬 토큰 삭제
     */
    suspend fun accountsLogout() {
        val autoToken = accountsTokenManager.getAutoToken()
        val refreshToken = accountsTokenManager.getRefreshToken()

        // Same priority as token refresh: the auto token is revoked when present, otherwise the
        // refresh token.
        val revokeRequest = when {
            !autoToken.isNullOrEmpty() -> RevokeRefreshTokenRequest("auto_token", autoToken)
            !refreshToken.isNullOrEmpty() -> RevokeRefreshTokenRequest("refresh_token", refreshToken)
            else -> null
        }
        // With nothing to revoke, the local tokens are still cleared so the logout result matches
        // the path below.
        if (revokeRequest == null) {
            accountsTokenManager.clearRefreshToken()
            accountsTokenManager.clearAccessToken()
            accountsTokenManager.clearAutoToken()
            return
        }

        // The revoke result is not inspected; if the call throws, the clears below are skipped and
        // the exception reaches the caller.
        loginDao.revokeToken(revokeRequest)
        accountsTokenManager.clearRefreshToken()
        accountsTokenManager.clearAccessToken()
        accountsTokenManager.clearAutoToken()
    }

    /** 인증 정보 조회 */
    suspend fun getCustomerInfo(): LinkApiResponse<CustomerInfoResponse> {
        try {
            return loginDao.getCustomerInfo()
        } catch (e: Exception) {
            return LinkApiResponse.Companion.error(e)
        }
    }

    /**
     * Clears refresh and access tokens first, so only a stored auto token can restore the session;
     * its absence yields error(url).
     */
    fun checkAutoLogin(url: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is set directly instead of via
            // postValue.
            _isAutoLogin.value = LinkApiResponse.Companion.loading()

            try {
                accountsTokenManager.clearRefreshToken()
                accountsTokenManager.clearAccessToken()
                val autoToken = accountsTokenManager.getAutoToken()

                if (autoToken.isNullOrEmpty()) {
                    _isAutoLogin.value = LinkApiResponse.Companion.error(Exception(url))
                } else {
                    val response = loginDao.issueTokenAuto(IssueTokenAutoRequest(autoToken))
                    _isAutoLogin.value = handleAutoLoginResponse(response, url)
                }
            } catch (e: Exception) {
                // Any exception, including one from the token manager, collapses to the same
                // error(url) shape.
                _isAutoLogin.value = LinkApiResponse.Companion.error(Exception(url))
            }
        }
    }

    /**
     * The LiveData property and the function below share the name checkLoginLoadUrl, which Kotlin
     * allows because one is a property and the other a function.
     */
    private val _checkLoginLoadUrl = MutableLiveData<LinkApiResponse<String>>()
    /** 세션 토큰 유효성 체크 */
    val checkLoginLoadUrl: LiveData<LinkApiResponse<String>> = _checkLoginLoadUrl
    /**
     * Unlike checkAutoLogin, this keeps the existing tokens and falls back to the refresh token
     * when no auto token is stored.
     */
    fun checkLoginLoadUrl(url: String) {

        viewModelScope.launch {
            _checkLoginLoadUrl.value = LinkApiResponse.Companion.loading()

            try {
                val autoToken = accountsTokenManager.getAutoToken()
                val refreshToken = accountsTokenManager.getRefreshToken()

                val response = when {
                    !autoToken.isNullOrEmpty() -> loginDao.issueTokenAuto(IssueTokenAutoRequest(autoToken))
                    !refreshToken.isNullOrEmpty() -> loginDao.issueToken(IssueTokenRequest("refresh_token", refreshToken = refreshToken))
                    else -> null
                }

                // Null means neither token was stored, so no request was made.
                if (response == null) {
                    _checkLoginLoadUrl.value = LinkApiResponse.Companion.error(Exception(url))
                } else {
                    _checkLoginLoadUrl.value = handleAutoLoginResponse(response, url)
                }

            } catch (e: Exception) {
                _checkLoginLoadUrl.value = LinkApiResponse.Companion.error(Exception(url))
            }
        }
    }

    /**
     * 자동 로그인 응답 처리 헬퍼 함수
     */
    private fun handleAutoLoginResponse(
        response: LinkApiResponse<IssueTokenResponse>,
        url: String
    ): LinkApiResponse<String> {
        // Every status other than SUCCESS, such as a loading or error response, maps to error(url)
        // without touching tokens.
        return when {
            response.status == ApiStatus.SUCCESS -> {
                val data = response.data
                if (data == null) {
                    LinkApiResponse.Companion.error(Exception(url))
                } else if (data.isOk()) {
                    accountsTokenManager.saveRefreshToken(data.body?.refreshToken)
                    accountsTokenManager.saveAccessToken(data.body?.accessToken)
                    LinkApiResponse.Companion.success(url)
                } else {
                    // 로그인되지 않음 -> 토큰 삭제
                    accountsTokenManager.clearAutoToken()
                    // This branch, unlike the not-ok case in checkAndRefreshToken, also removes
                    // the auto token, so later checks make no request.
                    accountsTokenManager.clearRefreshToken()
                    accountsTokenManager.clearAccessToken()

                    LinkApiResponse.Companion.error(Exception(url))
                }
            }

            else -> {
                LinkApiResponse.Companion.error(Exception(url))
            }
        }
    }
}
