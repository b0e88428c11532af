// Stand-in for the Naver login SDK (not served by the registry): see README, "Stand-ins".
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}

enum class NidOAuthErrorCode(val code: String, val description: String) {
    NONE("", ""),
    CLIENT_USER_CANCEL("user_cancel", "no account signed in")
}
