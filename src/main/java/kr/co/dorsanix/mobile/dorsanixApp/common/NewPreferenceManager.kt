package kr.co.dorsanix.mobile.dorsanixApp.common

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * The constructor is private, so getInstance is the only way in, and prefs is always set before
 * any method below runs.
 */
class NewPreferenceManager private constructor() : NewIPreferenceManager
{
    companion object
    {
        private const val EMPTY = ""

        private val PREF_NAME = NewPreferenceManager::class.simpleName
        // Preference관리를 위한 PreferenceManager
        private var sPrefMgr: NewPreferenceManager? = null

        private var prefs: SharedPreferences? = null
        private var mContext: Context? = null

        fun getInstance(context: Context): NewPreferenceManager {
            return getInstance(context, PREF_NAME.toString())
        }

        // Only the first call sets the context and file. Later calls, even with another
        // prefFileName, return that same manager.
        fun getInstance(context: Context, prefFileName: String): NewPreferenceManager {
            if (sPrefMgr == null) {
                synchronized(this) {
                    // Checked again under the lock so that two first callers cannot both create a
                    // manager.
                    if (sPrefMgr == null) {
                        val manager = NewPreferenceManager()
                        mContext = context
                        prefs = mContext!!.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                        sPrefMgr = manager
                    }
                }
            }
            return sPrefMgr!!
        }
    }

    /**
     * key, value 에 해당하는 값 저장
     *
     * @param key       String
     * @param value     String
     * @return 저장에 성공하면 true, 실패하면 false
     */
    override fun save(key: String?, value: String?): Boolean {
        // commit writes synchronously and returns the result. A null value removes the key, since
        // SharedPreferences treats putString with null as a removal.
        return prefs!!.edit().putString(key, value).commit()
    }

    /**
     * key, value 에 해당하는 값 저장
     *
     * @param key       String
     * @param value     int
     * @return 저장에 성공하면 true, 실패하면 false
     */
    override fun save(key: String?, value: Int): Boolean {
        return prefs!!.edit().putInt(key, value).commit()
    }

    /**
     * key, value 에 해당하는 값 저장
     *
     * @param key       String
     * @param value     Boolean
     * @return 저장에 성공하면 true, 실패하면 false
     */
    override fun save(key: String?, value: Boolean): Boolean {
        return prefs!!.edit().putBoolean(key, value).commit()
    }

    /**
     * key 에 해당하는 값을 읽어 온다.
     *
     * @param key       String
     * @param defaultVal default value
     * @return 읽은 값
     */
    override fun read(key: String?, defaultVal: String?): String {
        // A null or empty default becomes "", so an absent key reads as the empty string.
        return prefs!!.getString(key, if (TextUtils.isEmpty(defaultVal)) EMPTY else defaultVal)
                .toString()
    }

    /**
     * key 에 해당하는 값을 읽어 온다.
     *
     * @param key       String
     * @param defaultVal default value
     * @return 읽은 값
     */
    override fun read(key: String?, defaultVal: Boolean): Boolean {
        // Throws ClassCastException if the key holds a value of another type.
        return prefs!!.getBoolean(key, defaultVal)
    }

    /**
     * key 에 해당하는 값을 읽어 온다.
     *
     * @param key       String
     * @param defaultVal default value
     * @return 읽은 값
     */
    override fun read(key: String?, defaultVal: Int): Int {
        return prefs!!.getInt(key, defaultVal)
    }

    /**
     * 해당키의 존재유무를 검사
     *
     * @param key
     * @return 키가 있으면 true
     */
    override fun contains(key: String?): Boolean {
        return prefs!!.contains(key)
    }

    /**
     * 특정 키 값 삭제
     *
     * @param key
     * @return 삭제에 성공하면 true
     */
    override fun remove(key: String?): Boolean {
        return prefs!!.edit().remove(key).commit()
    }

    /**
     * 모든 데이터 삭제
     */
    override fun removeAll() {
        prefs!!.edit().clear().commit()
    }

}
