/*
 * Drives a login screen: it loads a bottom banner and runs email, SNS, Naver and Kakao sign-in,
 * publishing each result as a LinkApiResponse in LiveData. Naver and Kakao first run the SDK login
 * flow, then fetch a profile and pass its id to snsLogin. snsLogin validates the SNS account on
 * the server before calling signIn, as emailLogin does after its local checks.
 * handleSignInResponse stores the returned tokens, can request an auto sign-in token, records the
 * auto-login flag in SharedPreferences and emits the access token. The suspend methods assign
 * LiveData.value directly, so they must run on the main thread.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueAutoTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.SignInDTO
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.SignInRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.ValidationSNSRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginBottomBannerData
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginBottomBannerResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountsTokenManager: AccountsTokenManager,
    private val commonDao: LoginRepository,
    private val prefs: SharedPreferences
) : ViewModel() {
    private val TAG = LoginViewModel::class.simpleName

    /**
     * Holds loading first, then either the first banner meant for mobile or an error.
     */
    private val _loginBottomBannerData = MutableLiveData<LinkApiResponse<LoginBottomBannerData>>()
    val loginBottomBannerData: MutableLiveData<LinkApiResponse<LoginBottomBannerData>> = _loginBottomBannerData

    /**
     * All login paths share this. Success carries the access token. Error carries a code
     * (EMPTY_ID, EMPTY_PW, WRONG_PW, fail), an SNS sign-up URL, or an empty message from the Naver
     * and Kakao SDK steps.
     */
    private val _signInResultData = MutableLiveData<LinkApiResponse<String>>()
    val signInResultData: MutableLiveData<LinkApiResponse<String>> = _signInResultData

    /**
     * Runs in viewModelScope, so the request is cancelled with the ViewModel.
     */
    fun loadLoginBottomBannerData() {
        viewModelScope.launch {
            _loginBottomBannerData.value = LinkApiResponse.loading()
            _loginBottomBannerData.value =
                handleLoginBottomBannerDataResponse(commonDao.getLoginBottomBannerData())
        }
    }

    /**
     * contains is a substring test, so areas like "PC_MO" also match. Example: for bodies with
     * areas [PC, PC_MO, MO] the PC_MO banner is returned because it comes first. Non-success
     * responses pass on the response's own throwable.
     */
    private fun handleLoginBottomBannerDataResponse(response: LinkApiResponse<LoginBottomBannerResponse>) : LinkApiResponse<LoginBottomBannerData> {
        if (response.status == ApiStatus.SUCCESS) {
            if (response.data != null) {
                // Only banners whose display area includes "MO" are used
                val filtered = (response.data.body ?: emptyList()).filter { it.dspArea?.contains("MO") == true }
                if (filtered.isEmpty()) {
                    return LinkApiResponse.error(Exception("Login Bottom Banner Data is Empty"))
                }
                return LinkApiResponse.success(filtered.first())
            }
        }
        return LinkApiResponse.error(response.throwable!!)
    }

    suspend fun emailLogin(id: String?,
                           pw: String?,
                           autoSignInYn: Boolean) {
        _signInResultData.value = LinkApiResponse.loading()
        if (id.isNullOrEmpty()) {
            _signInResultData.value = LinkApiResponse.error(Exception("EMPTY_ID"))
            return
        } else if (pw.isNullOrEmpty()) {
            _signInResultData.value = LinkApiResponse.error(Exception("EMPTY_PW"))
            return
        } else if (pw.length < 8) {
            _signInResultData.value = LinkApiResponse.error(Exception("WRONG_PW"))
            return
        }

        // Each attempt gets a fresh random transaction id.
        val txSeq = UUID.randomUUID().toString()

        val signInDTO =
            SignInDTO(id, pw)

        // Email logins send type BASE. snsLogin sends SNS with the same first argument.
        val signInRequest =
            SignInRequest("app001", "BASE", signInDTO, txSeq)

        signIn(signInRequest, autoSignInYn)
    }


    /**
     * Sets no loading state itself. The Naver and Kakao entry points set it before they reach
     * here.
     */
    suspend fun snsLogin(snsType: String,
                         snsId: String,
                         snsName: String?,
                         snsEmail : String?,
                         autoSignInYn: Boolean){

        val validationSNSRequest = ValidationSNSRequest("SIGNIN", snsType,snsId)
        val validationSnsResponse = commonDao.validationSNS(validationSNSRequest)
        // A missing body, or an isOk that is false or null, counts as failure just like a
        // non-success status.
        if(validationSnsResponse.status != ApiStatus.SUCCESS || validationSnsResponse.data?.isOk != true) {
            _signInResultData.value = LinkApiResponse.error(Exception("fail"))
            return
        }

        val webCustNo =  validationSnsResponse?.data?.body?.webCustNo ?: ""

        // No linked customer yet: the error carries the SNS sign-up URL
        if(webCustNo.isNullOrEmpty()) {
            val snsRegisterUrl = NewUrls.URL_ACCOUNTS + NewUrls.URL_JOIN_AUTH_MAIN + "?snsType=" + snsType + "&snsId=" + snsId
            _signInResultData.value = LinkApiResponse.error(Exception(snsRegisterUrl))
            return
        }

        val txSeq = UUID.randomUUID().toString()

        val signInDTO =
            SignInDTO(snsType = snsType, snsId = snsId, snsName = snsName, snsEmail = snsEmail)

        val signInRequest =
            SignInRequest("app001", "SNS", signInDTO, txSeq)

        signIn(signInRequest, autoSignInYn)
    }

    /**
     * Publishes only the final result. Callers that want a loading state must set it first.
     */
    suspend fun signIn(signInRequest: SignInRequest, autoSignInYn : Boolean){
        _signInResultData.value = handleSignInResponse(commonDao.signIn(signInRequest, autoSignInYn), autoSignInYn)
    }

    /**
     * An ERROR status with a non-empty throwable message passes that message on. Every other
     * failure collapses to "fail".
     */
    private suspend fun handleSignInResponse(
        response: LinkApiResponse<IssueTokenResponse>, autoSignInYn : Boolean
    ): LinkApiResponse<String> {
        if (response.status != ApiStatus.SUCCESS) {
            if (response.status == ApiStatus.ERROR) {
                if (response.throwable != null && !response.throwable.message.isNullOrEmpty()) {
                    return LinkApiResponse.error(Exception(response.throwable.message))
                }
            }
            return LinkApiResponse.error(Exception("fail"))
        }
        if (response.data == null || !response.data.isOk()) {
            return LinkApiResponse.error(Exception("fail"))
        }
        val accessToken = response.data.body?.accessToken
        val refreshToken = response.data.body?.refreshToken

        // Both tokens are saved before the null check below, even when one of them is null.
        accountsTokenManager.saveAccessToken(accessToken)
        accountsTokenManager.saveRefreshToken(refreshToken)

        var accessAutoToken : String? = null
        // The auto-token request is made only when the user asked for auto-login and an access
        // token exists. If that request fails, the token is silently skipped and the login still
        // succeeds.
        if(autoSignInYn && accessToken != null){
            val issueAutoTokenRequest = IssueAutoTokenRequest(accessToken)
            val autoTokenResponse = commonDao.getAutoSignInToken(issueAutoTokenRequest)

            if(autoTokenResponse.status == ApiStatus.SUCCESS) {
                accessAutoToken = autoTokenResponse.data?.body?.autoSignInToken
                accountsTokenManager.saveAutoToken(accessAutoToken)
            }
        }
        // The flag is stored on every successful response, so unchecking auto-login also clears
        // the stored preference.
        prefs.edit().putBoolean("KEY_AUTOLIGIN_CHK",autoSignInYn).apply()
        // A successful response with no access token still ends in "fail".
        if (accessToken != null) {
            return LinkApiResponse.success(accessToken)
        } else {
            return LinkApiResponse.error(Exception("fail"))
        }
    }

    suspend fun naverLogin(activity: Activity, isAutoLogin: Boolean) {
        _signInResultData.value = LinkApiResponse.loading()

        // Only the first emission is taken: the flows never close. The profile follows a successful login.
        commonDao.naverLogin(activity).take(1).collect { result ->
            if (result.isSuccess) {
                // The profile fetch runs inside collect, so naverLogin returns only after the
                // profile lookup and server sign-in finish.
                naverUserProfile(isAutoLogin)
            }
            else {
                _signInResultData.value = LinkApiResponse.error(Exception(""))
            }
        }
    }

    private suspend fun naverUserProfile(isAutoLogin: Boolean) {
        commonDao.getNaverUserProfile().take(1).collect { result ->
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // Naver logins are validated as SNS type "01", and the name is sent unencoded.
                snsLogin("01",response.profile?.id!!, response.profile?.name, response.profile?.email, isAutoLogin)
            }
            else {
                _signInResultData.value = LinkApiResponse.error(Exception(""))
            }
        }
    }

    suspend fun kakaoLogin(activity: Activity, isAutoLogin: Boolean) {
        _signInResultData.value = LinkApiResponse.loading()
        // As with Naver, only one emission is taken, and the profile step runs inside collect.
        commonDao.kakaoLogin(activity).take(1).collect { result ->
            if (result.isSuccess) {
                kakaoUserProfile(isAutoLogin)
            }
            else {
                _signInResultData.value = LinkApiResponse.error(Exception(""))
            }
        }
    }

    private suspend fun kakaoUserProfile(isAutoLogin: Boolean) {
        commonDao.getKakaoUserProfile().take(1).collect { result ->
            if (result.isSuccess) {
                val user = result.getOrThrow()

                // A missing email or name becomes an empty string rather than null.
                val email = user?.kakaoAccount?.email ?: ""
                val name = user?.kakaoAccount?.name ?: ""
                // The Kakao name is percent-encoded before it is sent. For example "a b" becomes
                // "a%20b".
                val snsName = Uri.encode(name, "UTF-8")
                // Kakao logins use SNS type "03" with the numeric user id converted to a string.
                snsLogin("03",user.id.toString(), snsName, email, isAutoLogin)
            }
            else {
                _signInResultData.value = LinkApiResponse.error(Exception(""))
            }
        }
    }
}
