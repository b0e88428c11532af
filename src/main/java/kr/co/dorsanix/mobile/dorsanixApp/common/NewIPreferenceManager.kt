package kr.co.dorsanix.mobile.dorsanixApp.common

/**
 * Key-value store of the app's settings; NewPreferenceManager keeps them in SharedPreferences.
 */
interface NewIPreferenceManager {
    fun save(key: String?, value: String?): Boolean
    fun save(key: String?, value: Int): Boolean
    fun save(key: String?, value: Boolean): Boolean
    fun read(key: String?, defaultVal: String?): String
    fun read(key: String?, defaultVal: Boolean): Boolean
    fun read(key: String?, defaultVal: Int): Int
    fun contains(key: String?): Boolean
    fun remove(key: String?): Boolean
    fun removeAll()
}
