/*
 * Backs a settings screen with LiveData for app-update availability, push registration and
 * customer info, plus suspend calls that send push and location consent changes to
 * SettingRepository and then re-read the stored state. Most repository calls are wrapped so that
 * failures come back as LinkApiResponse.error instead of exceptions; accountsLogout,
 * loadUserState, loadGetAutoSignInKey and getFirebasePushToken have no such wrapping. Token
 * handling goes through AccountsTokenManager, and loadGetAutoSignInKey keeps the
 * "KEY_AUTOLIGIN_CHK" preference in step with whether an auto sign-in token is stored.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueAutoTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.RevokeRefreshTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponseBody
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SettingRepository

/**
 * Hilt supplies the application context, both repositories, the token manager and the
 * SharedPreferences, so the view model holds no Activity reference.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonDao: SettingRepository,
    private val loginDao: LoginRepository,
    private val accountsTokenManager: AccountsTokenManager,
    private val prefs: SharedPreferences
): ViewModel() {
    private val TAG: String? = SettingViewModel::class.simpleName

    /**
     * Starts false, so observers see "no update" until checkMarketVersion's success listener posts
     * a value; if the Play task fails, nothing is posted.
     */
    private val _isAppUpdate = MutableLiveData(false)
    val isAppUpdate: LiveData<Boolean> = _isAppUpdate

    private val _pushRegistrationResult = MutableLiveData<LinkApiResponse<PushRegistrationResponse>>()
    val pushRegistrationResult: LiveData<LinkApiResponse<PushRegistrationResponse>> = _pushRegistrationResult

    private val _userState = MutableLiveData<LinkApiResponse<CustomerInfoResponseBody>>()
    val userState: LiveData<LinkApiResponse<CustomerInfoResponseBody>> = _userState

    /**
     * Turns the Firebase token Task into a suspend call that returns the token or throws the
     * task's exception; suspendCoroutine does not react to cancellation, so the caller waits until
     * the task finishes.
     */
    suspend fun getFirebasePushToken(): String? {
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { pushToken ->
                    continuation.resume(pushToken)
                }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }

    /**
     * Unchecking runs synchronously with no network call, clearing both the flag and the stored
     * auto token.
     */
    fun loadGetAutoSignInKey(isCheck: Boolean) {
        if (!isCheck) {
            prefs.edit().putBoolean("KEY_AUTOLIGIN_CHK", false)
                .apply()
            accountsTokenManager.clearAutoToken()
            return
        }

        // With no access token the coroutine returns silently, and both the preference flag and
        // any stored auto token stay as they were.
        viewModelScope.launch {
            // 엑세스 토큰
            val accessToken = accountsTokenManager.getAccessToken() ?: return@launch

            // 요청 데이터
            val requestData = IssueAutoTokenRequest(accessToken)

            // 데이터 요청
            val response = loginDao.getAutoSignInToken(requestData)

            // Both conditions must hold; for example, a SUCCESS status with a null body falls to
            // the else branch, which turns the flag off and deletes the token.
            if (response.status == ApiStatus.SUCCESS && response.data?.body?.autoSignInToken != null) {
                // 성공 시
                val responseBody = response.data?.body
                // This is non-null after the check above, but the safe calls keep its type
                // nullable.
                val autoToken = responseBody?.autoSignInToken

                // Shared Preference에 저장
                prefs.edit().putBoolean("KEY_AUTOLIGIN_CHK", true)
                    .apply()

                // 자동 로그인 토큰 저장
                accountsTokenManager.saveAutoToken(autoToken)
            } else {
                // 에러 시
                prefs.edit().putBoolean("KEY_AUTOLIGIN_CHK", false)
                    .apply()

                // 자동 로그인 토큰 삭제
                accountsTokenManager.clearAutoToken()
            }
        }
    }

    fun registPush(pushToken: String) {
        viewModelScope.launch {
            // Loading is posted first, so each call gives observers two values: loading, then the
            // result or an error.
            _pushRegistrationResult.value = LinkApiResponse.loading()

            try {
                val result = commonDao.registPush(
                        pushToken = pushToken
                )

                _pushRegistrationResult.value = result
            } catch (e: Exception) {
                _pushRegistrationResult.value = LinkApiResponse.error(e)
            }
        }
    }

    /**
     * A single-consent wrapper that turns any exception from the repository into an error
     * response.
     */
    suspend fun agreeAdPushAsync(pushSeq: String?, agree: String?): LinkApiResponse<PushAgreeResponse> {
        return try {
            commonDao.agreeAdPush(pushSeq, agree)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    suspend fun agreeInfoPushAsync(pushSeq: String?, agree: String?): LinkApiResponse<PushAgreeResponse> {
        return try {
            commonDao.agreeInfoPush(pushSeq, agree)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    /**
     * The value of type picks the consent to send: "ad", "info", or "all", which runs both
     * requests at once. Any other value, including null, sends nothing and only re-reads. On
     * success the caller gets the getPushAgree result, not the update responses.
     */
    suspend fun setPushAgree(type: String?, pushSeq: String?, agree: String?): LinkApiResponse<PushAgreeResponse>{
        return try {
            // If one async request throws, coroutineScope cancels the other and rethrows, so the
            // catch below returns a single error.
            coroutineScope {
                when (type) {
                    "ad" -> {
                        val adPush = async {
                            commonDao.agreeAdPush(pushSeq, agree)
                        }
                        adPush.await()
                    }
                    "info" -> {
                        val infoPush = async {
                            commonDao.agreeInfoPush(pushSeq, agree)
                        }
                        infoPush.await()
                    }
                    "all" -> {
                        val adPush = async {
                            commonDao.agreeAdPush(pushSeq, agree)
                        }

                        val infoPush = async {
                            commonDao.agreeInfoPush(pushSeq, agree)
                        }
                        adPush.await()
                        infoPush.await()
                    }
                }
            }

            // Runs only after every update in the scope has finished, so the read reflects them.
            commonDao.getPushAgree(pushSeq)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    suspend fun getPushAgree(pushSeq: String?): LinkApiResponse<PushAgreeResponse> {
        return try {
            commonDao.getPushAgree(pushSeq)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    /**
     * The async block is awaited at once, so the location update still finishes before
     * getLocationAgree re-reads the stored value.
     */
    suspend fun setLocationAgree(pushToken: String?, agree: String?): LinkApiResponse<LocationAgreeResponse> {
        return try {
            coroutineScope {
                val locationAgree = async {
                    commonDao.setLocationAgree(
                            pushToken = pushToken,
                            agreeYn = agree
                    )
                }

                locationAgree.await()
            }

            commonDao.getLocationAgree(pushToken)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    suspend fun getLocationAgree(pushToken: String?): LinkApiResponse<LocationAgreeResponse> {
        return try {
            commonDao.getLocationAgree(pushToken)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    /**
     * Creates a new AppUpdateManager on each call. True is posted only when an update is available
     * and an IMMEDIATE update is allowed; an update that allows only a flexible install posts
     * false.
     */
    fun checkMarketVersion() {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 업데이트 정보 추출
            val updateAvailability = appUpdateInfo.updateAvailability()

            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                _isAppUpdate.value = true
            } else {
                _isAppUpdate.value = false
            }
        }
    }

    fun loadUserState() {
        viewModelScope.launch {
            // getCustomerInfo is not wrapped in try, so any exception it throws goes to the
            // viewModelScope coroutine and _userState is not updated.
            val response = loginDao.getCustomerInfo()
            _userState.value = handleCustomerInfoResponse(response)
        }
    }

    /**
     * Maps SUCCESS with isOk() to success carrying the body, which must be non-null. SUCCESS with
     * a failing isOk() becomes an error whose message is the response code. SUCCESS with null
     * data, and every other status, reuse response.throwable, which must then be non-null.
     */
    private fun handleCustomerInfoResponse(response: LinkApiResponse<CustomerInfoResponse>): LinkApiResponse<CustomerInfoResponseBody> {
        return when (response.status) {
            ApiStatus.SUCCESS -> {
                response.data?.let { customerInfoResponse ->
                    if (customerInfoResponse.isOk()) {
                        LinkApiResponse.success(customerInfoResponse.body!!)
                    } else {
                        LinkApiResponse.error(Exception(customerInfoResponse.code))
                    }
                } ?: LinkApiResponse.error(response.throwable!!)
            }
            else -> {
                LinkApiResponse.error(response.throwable!!);
            }
        }
    }

    /**
     * The auto token takes precedence: if both tokens are stored, the request uses grantType
     * "auto_token". If neither is stored, all three tokens are cleared locally with no network
     * call.
     */
    suspend fun accountsLogout() {
        val autoToken = accountsTokenManager.getAutoToken()
        val refreshToken = accountsTokenManager.getRefreshToken()

        val requestData = when {
            !autoToken.isNullOrEmpty() -> RevokeRefreshTokenRequest(
                grantType = "auto_token",
                token = autoToken
            )
            !refreshToken.isNullOrEmpty() -> RevokeRefreshTokenRequest(
                grantType = "refresh_token",
                token = refreshToken
            )
            else -> {
                accountsTokenManager.clearRefreshToken()
                accountsTokenManager.clearAccessToken()
                accountsTokenManager.clearAutoToken()
                return
            }
        }

        // The local tokens are cleared only after revokeToken returns. If it throws, the stored
        // tokens remain and the exception goes to the caller.
        loginDao.revokeToken(requestData)

        accountsTokenManager.clearRefreshToken()
        accountsTokenManager.clearAccessToken()
        accountsTokenManager.clearAutoToken()
    }
}
