// Stand-in for the Naver login SDK (not served by the registry): see README, "Stand-ins".
// It signs in the account given to `account` and reports a failure otherwise.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.data.NidProfile
import java.util.UUID

object NaverIdLoginSDK {
    /** The Naver account that a login signs in; null means no one signs in. */
    var account: NidProfile? = null
    private var accessToken: String? = null
    private var lastError = NidOAuthErrorCode.NONE

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        accessToken = null
        lastError = NidOAuthErrorCode.NONE
    }

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        if (account == null) {
            accessToken = null
            lastError = NidOAuthErrorCode.CLIENT_USER_CANCEL
            callback.onFailure(-1, lastError.description)
        } else {
            accessToken = UUID.randomUUID().toString()
            lastError = NidOAuthErrorCode.NONE
            callback.onSuccess()
        }
    }

    fun getAccessToken(): String? = accessToken

    fun getLastErrorCode(): NidOAuthErrorCode = lastError

    fun getLastErrorDescription(): String = lastError.description
}
