package kr.co.dorsanix.mobile.dorsanixApp.common.model

import android.text.TextUtils

/**
 * code       : 응답 코드, "200" 또는 "0000" 이면 성공, 나머지는 실패 메시지 노출
 * message    : 실패시 노출 메시지
 * body       : 응답 데이터
 * timeStamp  : 응답 시간
 */
open class NewRestApiResponse<T>(val body: T) {
    val code: String? = null
    val message: String? = null
    val timeStamp: String? = null

    /**
     * Only code "200" or "0000" counts as success; body is not checked by isOk.
     */
    val isOk: Boolean
        /**
         * 정상 데이터 여부 반환
         */
        get() = !TextUtils.isEmpty(code) && (code == "200" || code == "0000")
}
