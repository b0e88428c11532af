/*
 * Stores one string under LINKAPI_JWT_KEY in the injected SharedPreferences. getToken returns null
 * until saveToken runs, and again after clearToken.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LinkApiAuthTokenManager @Inject constructor(private val prefs: SharedPreferences) {
    fun getToken(): String? {
        return prefs.getString("LINKAPI_JWT_KEY", null)
    }

    /**
     * Accepts only a non-null String, so removal goes through clearToken.
     */
    fun saveToken(token: String) {
        prefs.edit().putString("LINKAPI_JWT_KEY", token).apply()
    }

    fun clearToken() {
        prefs.edit().remove("LINKAPI_JWT_KEY").apply()
    }
}
