/*
 * On an authentication challenge, fetches a fresh JWT with the client ID and secret, stores it,
 * and replays the refused request with it in X-Authorization. It gives up after one retry. This
 * class is not synchronized, so concurrent refusals each fetch their own token.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthTokenManager

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class LinkApiJWTAuthenticator @Inject constructor(
    private val tokenManager: LinkApiAuthTokenManager,
    private val authService: LinkApiAuthService
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A count of 1 is the first refusal; 2 means the replayed request was refused as well, so
        // it stops.
        if (responseCount(response) >= 2) return null

        // execute() makes a blocking Retrofit call. A null body or a missing accessToken returns
        // null, so the request is not retried.
        val newJwtToken = runBlocking {
            authService.getToken(
                NewUrls.KEY_LINKAPI_AUTH_CLIENT_ID,
                NewUrls.KEY_LINKAPI_AUTH_SECRET
            ).execute().body()?.accessToken
        } ?: return null
        tokenManager.saveToken(newJwtToken)

        // 새 요청으로 재생성
        return response.request.newBuilder()
            .removeHeader("X-Authorization")
            .addHeader("Content-Type", "application/json")
            .addHeader("X-Authorization", newJwtToken)
            .build()
    }

    /**
     * Walks the priorResponse chain, counting this response plus each earlier one in the same
     * call.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var res: Response? = response.priorResponse
        while (res != null) {
            count++
            res = res.priorResponse
        }
        return count
    }
}
