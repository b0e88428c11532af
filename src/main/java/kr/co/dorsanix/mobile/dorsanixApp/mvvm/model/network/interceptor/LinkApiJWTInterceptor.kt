/*
 * Adds a JSON Content-Type header to every request and, when a token is known, an X-Authorization
 * header carrying it. The token comes from the token manager; if that is null or empty, it is
 * fetched with the client id and secret, saved, then used.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthTokenManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * linkApi용 JWT Token 설정
 */
@Singleton
class LinkApiJWTInterceptor @Inject constructor(
    private val tokenManager: LinkApiAuthTokenManager,
    private val authService: LinkApiAuthService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var token = tokenManager.getToken()
        if (token.isNullOrEmpty()) {
            // The fetch blocks this OkHttp thread, so the token is settled before the request
            // proceeds; a missing body or accessToken leaves token null.
            token = runBlocking {
                authService
                    .getToken(NewUrls.KEY_LINKAPI_AUTH_CLIENT_ID, NewUrls.KEY_LINKAPI_AUTH_SECRET)
                    .execute()
                    .body()
                    ?.accessToken
            }
            // Only a non-null token is saved, so a failed fetch stores nothing.
            token?.let {
                tokenManager.saveToken(it)
            }
        }
        // If the fetch gave no token, the request goes without the header.
        val request = chain.request()
        return chain.proceed(
            request
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .apply { token?.let { addHeader("X-Authorization", it) } }
                .build())
    }

}
