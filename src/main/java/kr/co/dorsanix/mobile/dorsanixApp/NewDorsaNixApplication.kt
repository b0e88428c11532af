package kr.co.dorsanix.mobile.dorsanixApp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Holds the logged-in user's info for this run when auto-login is off (NewBaseActivity.getUserInfo).
 */
@HiltAndroidApp(Application::class)
class NewDorsaNixApplication : Hilt_NewDorsaNixApplication() {
    private var userInfoStr: String? = null

    fun getUserInfoStr(): String? = userInfoStr

    fun setUserInfoStr(userInfo: String?) {
        userInfoStr = userInfo
    }
}
