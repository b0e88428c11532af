// Stand-in for the Naver login SDK (not served by the registry): see README, "Stand-ins".
package com.navercorp.nid.oauth

import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {
    /** The signed-in account's profile; 401 before a login. */
    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        val profile = NaverIdLoginSDK.account
        if (NaverIdLoginSDK.getAccessToken() != null && profile != null) callback.onSuccess(NidProfileResponse(profile))
        else callback.onFailure(401, "not signed in")
    }
}
