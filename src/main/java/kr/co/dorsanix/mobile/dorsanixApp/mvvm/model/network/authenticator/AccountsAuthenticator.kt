/*
 * Renews OAuth tokens when OkHttp reports an authentication challenge and replays the refused
 * request once. It tries the stored auto-login token first and the refresh token second, then
 * stores both tokens from the reply. The replayed request carries the new access token in one of
 * two ways. Paths under the listed prefixes get it as an "access_token" form field, and all other
 * paths get it as a Bearer Authorization header.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator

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

import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class AccountsAuthenticator @Inject constructor(
    private val accountsTokenManager: AccountsTokenManager,
    internal val accountsApiAuthService: AccountsApiAuthService
) : Authenticator {

    companion object {
        // API 2 엔드포인트 경로 접두어
        private val API2_ENDPOINTS = listOf(
            "/api/oauth2/auto"
        )
    }

    /**
     * Synchronized, so requests refused at the same time renew one after another, each with the
     * refresh token the one before it stored.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // The count includes this response. A first refusal gives 1, so renewal goes ahead. If the
        // replayed request is refused too, the count is 2 and null makes OkHttp stop and hand the
        // 401 to the caller.
        if (responseCount(response) >= 2) return null

        // Both tokens are read fresh on each call, so a caller waiting on the lock sees the tokens
        // the previous renewal saved.
        val autoToken = accountsTokenManager.getAutoToken()
        val refreshToken = accountsTokenManager.getRefreshToken()

        var issueTokenResponse: retrofit2.Response<IssueTokenResponse>? = null

        // 자동로그인 토큰이 있으면 자동로그인으로, 없으면 refresh_token으로 재발급
        if (!autoToken.isNullOrEmpty()) {
            // runBlocking holds OkHttp's calling thread until the suspend call returns, because
            // authenticate must answer synchronously.
            runBlocking {
                issueTokenResponse = accountsApiAuthService.issueTokenAuto(
                    IssueTokenAutoRequest(autoToken).toFieldMap()
                )
            }

        } else if (!refreshToken.isNullOrEmpty()) {
            runBlocking {
                issueTokenResponse = accountsApiAuthService.issueToken(
                    NewUrls.KEY_ACCOUNTS_AUTH_SECRET,
                    IssueTokenRequest("refresh_token", refreshToken = refreshToken).toFieldMap()
                )
            }
        } else return null

        // Retrofit returns a null body for a non-success status. That case, or a missing inner
        // body, returns null, so nothing is retried.
        val tokenBody = issueTokenResponse?.body()?.body ?: return null
        // Saving the new refresh token here lets the next renewal use it instead of the one just
        // spent.
        accountsTokenManager.saveRefreshToken(tokenBody.refreshToken)
        accountsTokenManager.saveAccessToken(tokenBody.accessToken)
        val newAccessToken = tokenBody.accessToken

        // Only the encoded path is tested; the query string plays no part in the choice.
        return if (isApi2Endpoint(response.request.url.encodedPath)) {
            rebuildApi2Request(response.request, newAccessToken)
        } else {
            rebuildApi1Request(response.request, newAccessToken)
        }
    }

    // 재시도 횟수 계산
    private fun responseCount(response: Response): Int {
        var count = 1
        var res: Response? = response.priorResponse
        while (res != null) {
            count++
            res = res.priorResponse
        }
        return count
    }

    // 두 엔드포인트 구분
    private fun isApi2Endpoint(path: String): Boolean {
        // Plain prefix match, so "/api/oauth2/auto/x" and also "/api/oauth2/automatic" both count
        // as API 2.
        return API2_ENDPOINTS.any { path.startsWith(it) }
    }

    // API 1 형식 요청 재구성 (헤더 기반)
    private fun rebuildApi1Request(oldRequest: Request, newToken: String?): Request {
        // Removing before adding replaces any old Authorization value instead of sending two.
        return oldRequest.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer $newToken")
            .apply {
                // Content-Type이 없으면 application/json 추가
                if (oldRequest.header("Content-Type") == null) {
                    addHeader("Content-Type", "application/json")
                }
            }
            .build()
    }

    // API 2 형식 요청 재구성 (FormBody 기반)
    private fun rebuildApi2Request(oldRequest: Request, newToken: String?): Request {
        // The new token goes first, then the old fields except access_token. For example,
        // "a=1&access_token=old" becomes "access_token=new&a=1".
        val formBuilder = FormBody.Builder().apply {
            // 토큰 추가
            if (newToken != null) {
                add("access_token", newToken)
            }

            // 기존 body에서 파라미터 추가
            val oldBody = oldRequest.body
            // A body that is not a FormBody, such as JSON, is not copied, so the replay carries
            // only the token field.
            if (oldBody is FormBody) {
                for (i in 0 until oldBody.size) {
                    val name = oldBody.name(i)
                    val value = oldBody.value(i)
                    // 기존 access_token은 제외 (중복 방지)
                    if (name != "access_token") {
                        add(name, value)
                    }
                }
            }
        }

        // header() replaces any existing Content-Type, and the original HTTP method is kept with
        // the rebuilt form body.
        return oldRequest.newBuilder()
            .header("Content-Type", "application/x-www-form-urlencoded")
            .method(oldRequest.method, formBuilder.build())
            .build()
    }
}
