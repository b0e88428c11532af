/*
 * Persists three account token strings (refresh, access and auto) under fixed keys in the injected
 * SharedPreferences, with a get, save and clear method for each. Getters return null when a key is
 * absent. Writes use apply(), so they take effect in memory at once and reach disk asynchronously.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountsTokenManager @Inject constructor(private val prefs: SharedPreferences) {
    fun getRefreshToken(): String? {
        return prefs.getString("ACCOUNTS_REFRESH_TOKEN", null)
    }

    /**
     * Passing null removes the key, the same as clearRefreshToken.
     */
    fun saveRefreshToken(token: String?) {
        prefs.edit().putString("ACCOUNTS_REFRESH_TOKEN", token).apply()
    }

    fun clearRefreshToken() {
        prefs.edit().remove("ACCOUNTS_REFRESH_TOKEN").apply()
    }

    fun getAccessToken(): String? {
        return prefs.getString("ACCOUNTS_ACCESS_TOKEN", null)
    }

    fun saveAccessToken(token: String?) {
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", token).apply()
    }

    fun clearAccessToken() {
        prefs.edit().remove("ACCOUNTS_ACCESS_TOKEN").apply()
    }

    fun getAutoToken(): String? {
        return prefs.getString("ACCOUNTS_AUTO_TOKEN", null)
    }

    fun saveAutoToken(token: String?) {
        prefs.edit().putString("ACCOUNTS_AUTO_TOKEN", token).apply()
    }

    fun clearAutoToken() {
        prefs.edit().remove("ACCOUNTS_AUTO_TOKEN").apply()
    }
}
