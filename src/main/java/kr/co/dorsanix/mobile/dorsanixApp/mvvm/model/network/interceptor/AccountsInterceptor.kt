package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenAutoRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.IssueTokenRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts.toFieldMap
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.IssueTokenResponse

import okhttp3.Interceptor
import okhttp3.Response

/**
 * accountsApi용 JWT Token 설정
 */
@Singleton
class AccountsInterceptor @Inject constructor(
    private val accountsTokenManager: AccountsTokenManager,
    private val accountsApiAuthService: AccountsApiAuthService

) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // Issuing runs only when the stored access token is missing or empty. A stored token is
        // sent as is, with no expiry check here.
        var accessToken = accountsTokenManager.getAccessToken()
        if(accessToken.isNullOrEmpty()) {

            val autoToken = accountsTokenManager.getAutoToken()
            val refreshToken = accountsTokenManager.getRefreshToken()
            var response: retrofit2.Response<IssueTokenResponse>? = null
            // autoToken takes priority over refreshToken. If both are empty, no call is made and
            // response stays null.
            if (!autoToken.isNullOrEmpty()) {
                //autoToken 이 있으면 autoToken으로 토큰 발행 요청
                //autoToken으로 토큰을 발행 받으면 refeshToken도 함께 받는다.
                response = runBlocking { accountsApiAuthService.issueTokenAuto(IssueTokenAutoRequest(autoToken).toFieldMap()) }
            } else if (!refreshToken.isNullOrEmpty()) {
                val grantType = "refresh_token"
                val secretKey = NewUrls.KEY_ACCOUNTS_AUTH_SECRET
                response =
                    runBlocking { accountsApiAuthService.issueToken(secretKey, IssueTokenRequest(grantType, refreshToken = refreshToken).toFieldMap()) }
            }

            // Retrofit's body() is null for a non-2xx response, so on failure nothing is saved and
            // accessToken keeps its empty value.
            response?.body()?.body?.let { tokenData ->
                accountsTokenManager.saveRefreshToken(tokenData.refreshToken)
                accountsTokenManager.saveAccessToken(tokenData.accessToken)
                accessToken = tokenData.accessToken
            }
        }

        // Issuing runs under runBlocking on this OkHttp thread, so any newly issued token is
        // already in accessToken here. With no token the request goes without the header.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .apply { if (!accessToken.isNullOrEmpty()) addHeader("Authorization", "Bearer $accessToken") }
                .build()
        )
    }

}
