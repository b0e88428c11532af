// Stand-in for the Kakao SDK (not served by the registry): see README, "Stand-ins".
// It signs in the account given to `account` and fails with ClientErrorCause.Cancelled otherwise;
// there is no KakaoTalk app here, so logins go through the Kakao account.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import java.util.UUID

class UserApiClient {
    /** The Kakao account that a login signs in; null means no one signs in. */
    var account: User? = null
    private var token: OAuthToken? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) =
        loginWithKakaoAccount(context, callback)

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        token = account?.let { OAuthToken(UUID.randomUUID().toString()) }
        token?.let { callback(it, null) } ?: callback(null, ClientError(ClientErrorCause.Cancelled))
    }

    /** The signed-in user; an error before a login. */
    fun me(callback: (User?, Throwable?) -> Unit) {
        if (token != null && account != null) callback(account, null)
        else callback(null, ClientError(ClientErrorCause.Cancelled))
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
