/*
 * Generic error response with body, code, message and timestamp. Unlike NewApiBaseResponse, isOk
 * accepts only "0000", so "200" reads as failure.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

import android.text.TextUtils

open class NewApiErrorResponse<T> {
    private val body: T? = null
    private val code: String? = null
    val message: String? = null
    private val timeStamp: String? = null
    fun getCode(): String? {
        return code
    }

    val isOk: Boolean
        get() = if (TextUtils.isEmpty(code)) {
            false
        } else "0000" == code
}
