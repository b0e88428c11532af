/*
 * Gathers the login calls behind one shared repository. Suspend functions send account and banner
 * requests through the inherited getResult wrapper, and the Naver and Kakao functions turn each
 * SDK callback into a Flow of Result. signIn chains two requests: it sends the credentials, and if
 * the reply is accepted it passes the returned code to issueToken to get tokens. Each social flow
 * ends in awaitClose, so it stays open until its collector cancels it. The profile flows rely on
 * the session set up by the matching SDK login, so they belong after that login succeeds.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import android.app.Activity
import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueAutoTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenAutoRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.RevokeRefreshTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.SignInRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.ValidationSNSRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.ValidationTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.toFieldMap
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginBottomBannerResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueAutoSignInTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.RevokeRefreshTokenResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.SignInResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.ValidationSNSResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.ValidationTokenResponse

/**
 * Hilt keeps one instance for the whole app. getResult comes from LinkApiBaseResponse and wraps
 * each service call into a LinkApiResponse that carries a status and data.
 */
@Singleton
class LoginRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val linkApiService: LinkApiService,
    private val accountsApiAuthService: AccountsApiAuthService,
    private val accountsApiService: AccountsApiService
) : LinkApiBaseResponse() {
    private val TAG = LoginRepository::class.simpleName

    /**
     * Passes the banner list request straight through getResult, with no checks on the reply.
     */
    suspend fun getLoginBottomBannerData(): LinkApiResponse<LoginBottomBannerResponse> =
        getResult { linkApiService.getLoginBottomBannerList() }

    /**
     * Returns an error unless all three checks pass: the sign-in call succeeds, its body is
     * present and isOk is true. When they pass, the result of the follow-up token exchange is
     * returned unchanged, so a failed exchange shows up in that response's own status.
     */
    suspend fun signIn(
        request: SignInRequest,
        autoSignInYn: Boolean
    ): LinkApiResponse<IssueTokenResponse> {
        // The first step only yields a code. Tokens come from the second request below.
        val result = getResult { accountsApiAuthService.signIn(request) }

        // Any status other than SUCCESS becomes a generic error, and the server's message is
        // dropped.
        return if (result.status == ApiStatus.SUCCESS) {
            // A successful call with a null body falls through to the elvis branch and gives the
            // same generic error.
            result.data?.let { body ->
                if (body.isOk) {
                    // Uses the authorization_code grant with the code from the nested body. If
                    // that code is null, the request is still sent with a null code.
                    val issueTokenRequest = IssueTokenRequest(
                        "authorization_code",
                        body.body?.code,
                        null
                    )

                    issueToken(issueTokenRequest)
                } else if (body.code == "AUTH_ACCOUNT_LOCKED") {
                    // The exception message is the code string itself, so callers can tell a
                    // locked account apart from other failures by that text.
                    LinkApiResponse.error(Exception(body.code))
                } else if (!body.message.isNullOrEmpty()) {
                    // A null or empty server message skips this branch and ends in the generic
                    // "fail".
                    LinkApiResponse.error(Exception(body.message))
                } else {
                    LinkApiResponse.error(Exception("fail"))
                }
            } ?: LinkApiResponse.error(Exception("fail"))
        } else {
            LinkApiResponse.error(Exception("fail"))
        }
    }

    // 네이버 로그인
    fun naverLogin(activity: Activity): Flow<Result<String>> = callbackFlow {
        // Every SDK outcome is sent into the flow as a Result. Failure and error messages get
        // different prefixes, so the text shows which callback fired.
        val oauthLoginCallback = object : OAuthLoginCallback {
            override fun onSuccess() {
                // 로그인 성공 - accessToken 반환
                val accessToken = NaverIdLoginSDK.getAccessToken()
                trySend(Result.success(accessToken ?: ""))
            }

            override fun onFailure(httpStatus: Int, message: String) {
                trySend(Result.failure(Exception("로그인 실패: $message")))
            }

            override fun onError(errorCode: Int, message: String) {
                trySend(Result.failure(Exception("에러: $message")))
            }
        }

        // 네이버 로그인 실행
        NaverIdLoginSDK.authenticate(activity, oauthLoginCallback)

        // Keeps the flow active after authenticate returns, so the asynchronous callback can still
        // send. callbackFlow throws IllegalStateException if its block finishes without
        // awaitClose.
        awaitClose()
    }

    // 네이버 사용자 프로필 조회
    fun getNaverUserProfile(): Flow<Result<NidProfileResponse>> = callbackFlow {
        // Works the same way as the login callback, but the success value is the whole profile
        // response.
        val profileCallback = object : NidProfileCallback<NidProfileResponse> {
            override fun onSuccess(result: NidProfileResponse) {
                trySend(Result.success(result))
            }

            override fun onFailure(httpStatus: Int, message: String) {
                trySend(Result.failure(Exception("프로필 실패: $message")))
            }

            override fun onError(errorCode: Int, message: String) {
                trySend(Result.failure(Exception("프로필 에러: $message")))
            }
        }

        // Calls the profile API through the SDK. It takes no token argument and relies on the
        // session left by naverLogin.
        NidOAuthLogin().callProfileApi(profileCallback)
        awaitClose()
    }

    // 카카오 로그인
    fun kakaoLogin(activity: Activity): Flow<Result<OAuthToken>> = callbackFlow {
        // One callback serves both login paths below. If the token and the error are both null,
        // nothing is sent and the flow just stays open.
        val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                // 로그인 실패
                trySend(Result.failure(error))
            } else if (token != null) {
                // 로그인 성공
                trySend(Result.success(token))
            }
        }

        // 카카오톡 로그인 가능 여부 확인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
            // 카카오톡으로 로그인
            UserApiClient.instance.loginWithKakaoTalk(activity, callback = callback)
        } else {
            // 카카오 계정으로 로그인
            UserApiClient.instance.loginWithKakaoAccount(activity, callback = callback)
        }

        // The login runs through Kakao Talk when the app reports it as available, otherwise
        // through the Kakao account screen. Either way, the flow waits here for the callback.
        awaitClose()
    }

    // 카카오 사용자 정보 조회
    fun getKakaoUserProfile(): Flow<Result<User>> = callbackFlow {
        // Follows the same error-first check as the login callback. A result with no user and no
        // error emits nothing.
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                trySend(Result.failure(error))
            } else if (user != null) {
                trySend(Result.success(user))
            }
        }
        awaitClose()
    }

    /**
     * The only token call here that adds NewUrls.KEY_ACCOUNTS_AUTH_SECRET. The request is
     * flattened with toFieldMap before it is sent.
     */
    suspend fun issueToken(issueTokenRequest: IssueTokenRequest): LinkApiResponse<IssueTokenResponse> =
        getResult {
            accountsApiAuthService.issueToken(
                secretKey = NewUrls.KEY_ACCOUNTS_AUTH_SECRET,
                issueTokenRequest = issueTokenRequest.toFieldMap()
            )
        }

    /**
     * Unlike issueToken, this sends only the flattened request fields, with no secret key.
     */
    suspend fun issueTokenAuto(issueTokenAutoRequest: IssueTokenAutoRequest): LinkApiResponse<IssueTokenResponse> =
        getResult {
            accountsApiAuthService.issueTokenAuto(
                issueTokenAutoRequest = issueTokenAutoRequest.toFieldMap()
            )
        }

    /**
     * Sends the token to the validation endpoint as a field map and returns the server's verdict
     * wrapped by getResult.
     */
    suspend fun verifyRefreshToken(verifyTokenRequest: ValidationTokenRequest): LinkApiResponse<ValidationTokenResponse> =
        getResult {
            accountsApiAuthService.validationToken(
                verifyTokenRequest = verifyTokenRequest.toFieldMap()
            )
        }

    /**
     * Uses accountsApiService rather than the auth service and takes no arguments.
     */
    suspend fun getCustomerInfo(): LinkApiResponse<CustomerInfoResponse> =
        getResult {
            accountsApiService.getCustomerInfo()
        }

    /**
     * Also goes through accountsApiService, with the request flattened to a field map.
     */
    suspend fun getAutoSignInToken(issueAutoTokenRequest: IssueAutoTokenRequest): LinkApiResponse<IssueAutoSignInTokenResponse> =
        getResult {
            accountsApiService.getAutoSignInToken(
                issueAutoTokenRequest = issueAutoTokenRequest.toFieldMap()
            )
        }

    /**
     * Sends the revoke request as a field map and returns its response as is. Nothing stored here
     * is cleared.
     */
    suspend fun revokeToken(revokeRefreshTokenRequest: RevokeRefreshTokenRequest): LinkApiResponse<RevokeRefreshTokenResponse> =
        getResult {
            accountsApiAuthService.revokeRefreshToken(revokeRefreshTokenRequest.toFieldMap())
        }

    /**
     * Passes the request object as it is, not flattened with toFieldMap like the other account
     * requests.
     */
    suspend fun validationSNS(validationSNSRequest: ValidationSNSRequest): LinkApiResponse<ValidationSNSResponse> =
        getResult {
            accountsApiAuthService.validationSNS(validationSNSRequest)
        }

}
