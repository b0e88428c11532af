/*
 * Code/message response whose body holds a NewAutoSignInInfo. autoSignInInfoData returns that
 * body, which may be null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * 자동로그인 정보 조회 결과
 *
 */
class NewAutoSignInInfoResponse() : NewApiBaseResponse() {
    var body: NewAutoSignInInfo? = null

    fun autoSignInInfoData(): NewAutoSignInInfo? {
        return body
    }
}
