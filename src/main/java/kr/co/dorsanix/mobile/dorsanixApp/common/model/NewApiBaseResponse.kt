/*
 * Holds a response status code and message. isOk accepts only "200" or "0000", and a null or empty
 * code counts as failure.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

import android.text.TextUtils

open class NewApiBaseResponse {
    private val code: String? = null
    private val message: String? = null

    fun getCode(): String? {
        return code
    }

    fun getMessage(): String? {
        return message
    }

    val isOk: Boolean
        /**
         * 정상 데이터 여부 반환
         */
        get() = !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
}
