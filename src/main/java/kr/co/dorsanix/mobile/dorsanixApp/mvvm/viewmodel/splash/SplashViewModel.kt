/*
 * Drives the splash screen's startup work. It picks a banner image from cached JSON, compares the
 * installed version with the server's required and recommended versions, registers a push token,
 * records push consent, and tries an automatic login. Banner, push-registration and auto-login
 * results are published through LiveData for the screen to observe. The version check and the
 * consent calls are suspend functions that return their results directly. Auto-login first clears
 * the stored refresh and access tokens, so earlier session tokens are gone once it starts,
 * whatever the outcome.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.common.NewDeviceStateManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewSplashBannerData
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenAutoRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.UpdateVersionResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SplashRepository

/**
 * Hilt builds this class and supplies every constructor argument. The context is the application
 * context, so keeping it here does not hold on to an Activity.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonDao: SplashRepository,
    private val loginDao: LoginRepository,
    private val accountsTokenManager: AccountsTokenManager,
    private val prefs:SharedPreferences
) : ViewModel() {
    private val TAG = SplashViewModel::class.simpleName

    /**
     * Starts as an empty string, so observers see "" before loading. An empty value also means
     * that no banner is currently active.
     */
    private val _splashBannerData = MutableLiveData<String>("")
    val splashBannerData: LiveData<String> get() = _splashBannerData

    private val _pushRegistrationResult = MutableLiveData<LinkApiResponse<PushRegistrationResponse>>()
    val pushRegistrationResult: LiveData<LinkApiResponse<PushRegistrationResponse>> get() = _pushRegistrationResult

    private val _isAutoLogin = MutableLiveData<LinkApiResponse<Boolean>>()
    val isAutoLogin: LiveData<LinkApiResponse<Boolean>> get() = _isAutoLogin

    /**
     * Reads the cached banner JSON array and publishes the CDN URL of the first banner, in array
     * order, whose window contains the current time. Both bounds are strict: a banner whose
     * startDt equals the current second is not chosen. A malformed JSON string or date string is
     * logged and stops the scan, so later banners are not checked and the result stays "".
     */
    fun loadSplashBannerData() {
        var imgUrl = ""
        val bannerDataStr = NewPreferenceManager.getInstance(context).read("SPLASH_BANNER_DATA", "")
        if (!TextUtils.isEmpty(bannerDataStr)) {
            try {
                val gson = Gson()
                val banners = gson.fromJson(bannerDataStr, Array<NewSplashBannerData>::class.java).toList()
                Log.e(TAG, "setBannerImage bannerDataStr : $bannerDataStr")
                // No locale or time zone is given, so startDt and endDt are read in the device's
                // default time zone.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val nowDate = Date()

                for (data in banners) {
                    val sDate = format.parse(data.startDt)
                    val eDate = format.parse(data.endDt)
                    if (nowDate.after(sDate) && nowDate.before(eDate)) {
                        imgUrl = NewUrls.getURL_SCDN() + data.appFilePath
                        break
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "setBannerImage exception : " + e.message)
            }
        }

        // Uses setValue, so this method must run on the main thread.
        _splashBannerData.value = imgUrl
    }

    // 스플래시 배너 데이터 서버에 요청 및 저장
    fun saveBannerImageUrl() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. No
        // result is published here.
        viewModelScope.launch {
            commonDao.saveSplashBannerData()
        }
    }

    /**
     * Returns "reqUpdate" for a required update, "recUpdate" for a recommended one, or "" when no
     * prompt is needed.
     */
    suspend fun getUpdateRequestData(): String {
        val response = commonDao.getUpdateVersion()
        return handleUpdateVersionResponse(response)
    }

    // 업데이트 Version 요청시 버전체크 처리
    fun handleUpdateVersionResponse(response: LinkApiResponse<UpdateVersionResponse>): String {
        // A non-success status, null data or null DATA all fall through to "", which is treated
        // the same as "no update".
        if (response.status == ApiStatus.SUCCESS) {
            response.data?.let { responseData ->
                val nowVersion = NewDeviceStateManager.getAppVersionCodeOrName(context, true)!!
                responseData.DATA?.let { data ->
                    val reqUpdateVersion = data.REQ_VER
                    val recUpdateVersion = data.REC_VER

                    return updateAppCases(reqUpdateVersion, recUpdateVersion)
                }
            }
        }
        return ""
    }

    // 업데이트 케이스 처리
    private fun updateAppCases(reqUpdateVersion: String?, recUpdateVersion: String?): String {
        // The !! throws if the version helper returns null.
        val nowVersion = NewDeviceStateManager.getAppVersionCodeOrName(context, true)!!

        reqUpdateVersion?.let {
            val reqUpdateVersionArray = reqUpdateVersion.split(".")
            val nowVersionArray = nowVersion.split(".")
            // 앱 버전 다를 경우 업데이트 요청
            if (reqUpdateVersionArray[0].toInt() > nowVersionArray[0].toInt()) {
                return "reqUpdate"
            } // Sub 버전 다를 경우 업데이트 요청
            else if (reqUpdateVersionArray[0].toInt() == nowVersionArray[0].toInt()
                && reqUpdateVersionArray[1].toInt() > nowVersionArray[1].toInt()
            ) {
                return "reqUpdate"
            } // Patch 버전 다를 경우 업데이트 요청
            else if (reqUpdateVersionArray[0].toInt() == nowVersionArray[0].toInt()
                && reqUpdateVersionArray[1].toInt() == nowVersionArray[1].toInt()
                && reqUpdateVersionArray[2].toInt() > nowVersionArray[2].toInt()
            ) {
                return "reqUpdate"
            }

        }

        recUpdateVersion?.let {
            val recUpdateVersionArray = recUpdateVersion.split(".")
            val nowVersionArray = nowVersion.split(".")
            // 앱 버전 다를 경우 업데이트 요청
            if (recUpdateVersionArray[0].toInt() > nowVersionArray[0].toInt()) {
                return "recUpdate"
            } // Sub 버전 다를 경우 업데이트 요청
            else if (recUpdateVersionArray[0].toInt() == nowVersionArray[0].toInt()
                && recUpdateVersionArray[1].toInt() > nowVersionArray[1].toInt()
            ) {
                return "recUpdate"
            } // Patch 버전 다를 경우 업데이트 요청
            else if (recUpdateVersionArray[0].toInt() == nowVersionArray[0].toInt()
                && recUpdateVersionArray[1].toInt() == nowVersionArray[1].toInt()
                && recUpdateVersionArray[2].toInt() > nowVersionArray[2].toInt()
            ) {
                return "recUpdate"
            }
        }

        return ""
    }

    /**
     * Emits loading first, then either the repository result or an error wrapping the thrown
     * exception, so observers see two values per call.
     */
    fun registPush( pushToken: String) {
        viewModelScope.launch {
            _pushRegistrationResult.value = LinkApiResponse.loading()
            try {
                val result = commonDao.registPush(pushToken)
                _pushRegistrationResult.value = result
            } catch (e: Exception) {
                _pushRegistrationResult.value = LinkApiResponse.error(e)
            }
        }
    }

    // 광고 PUSH
    suspend fun agreeAdPushAsync(pushSeq: String): LinkApiResponse<PushAgreeResponse> {
        return try {
            commonDao.agreeAdPush(pushSeq)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    // 정보안내성 PUSH
    suspend fun agreeInfoPushAsync(pushSeq: String): LinkApiResponse<PushAgreeResponse> {
        return try {
            commonDao.agreeInfoPush(pushSeq)
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }

    fun checkAutoLogin() {
        viewModelScope.launch {
            _isAutoLogin.value = LinkApiResponse.loading()
            try {
                // Both session tokens are cleared before the auto token is read. A missing auto
                // token therefore leaves no tokens at all, along with an error result.
                accountsTokenManager.clearRefreshToken()
                accountsTokenManager.clearAccessToken()
                val autoToken = accountsTokenManager.getAutoToken()
                // A null or empty auto token ends the attempt with an error, and no network call
                // is made.
                if (autoToken.isNullOrEmpty()) {
                    _isAutoLogin.value = LinkApiResponse.error(Exception("auto token is null or empty"))
                    return@launch
                }
                val request = IssueTokenAutoRequest(autoToken)
                val response = loginDao.issueTokenAuto(request)
                val result = handleAutoLoginResponse(response)
                _isAutoLogin.value = result
            } catch (e: Exception) {
                _isAutoLogin.value = LinkApiResponse.error(e)
            }
        }
    }

    /**
     * A SUCCESS response with an OK body saves the new refresh and access tokens and returns
     * success(true). A SUCCESS response whose body is not OK clears the auto token and returns an
     * error whose message is the response code. An ERROR response clears the auto token only when
     * its message contains "401"; other errors keep it for a later attempt.
     */
    private fun handleAutoLoginResponse(response: LinkApiResponse<IssueTokenResponse>): LinkApiResponse<Boolean> {
        when {
            response.status == ApiStatus.SUCCESS -> {
                response.data?.let {
                    if (it.isOk()) {
                        accountsTokenManager.saveRefreshToken(it.body?.refreshToken)
                        accountsTokenManager.saveAccessToken(it.body?.accessToken)
                        return LinkApiResponse.success(true)
                    } else {
                        accountsTokenManager.clearAutoToken()
                        return LinkApiResponse.error(Exception(it.code))
                    }
                }
            }

            response.status == ApiStatus.ERROR -> {
                if (response.throwable?.message?.contains("401") == true) {
                    accountsTokenManager.clearAutoToken()
                }
            }
        }
        // Reached for SUCCESS with null data, for any ERROR, and for any other status. If
        // throwable is null, the !! throws, and checkAutoLogin's catch turns that into an error
        // result.
        return LinkApiResponse.error(response.throwable!!)
    }

}
