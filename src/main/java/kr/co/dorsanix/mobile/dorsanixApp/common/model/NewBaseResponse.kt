/*
 * Base for responses that use the RESULT_CODE and RESULT_MESSAGE fields, read through getRESULT_CD
 * and getRESULT_MSG. isOk is true only for "0000", so "200" or an empty code fails.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

import android.text.TextUtils

open class NewBaseResponse {
    private val RESULT_CODE: String? = null
    private val RESULT_MESSAGE: String? = null

    fun getRESULT_CD(): String? {
        return RESULT_CODE
    }

    fun getRESULT_MSG(): String? {
        return RESULT_MESSAGE
    }

    val isOk: Boolean
        /**
         * 정상 데이터 여부 반환
         */
        get() = if (TextUtils.isEmpty(RESULT_CODE)) {
            false
        } else "0000" == RESULT_CODE
}
