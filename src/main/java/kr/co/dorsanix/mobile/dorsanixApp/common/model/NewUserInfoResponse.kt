/*
 * Code/message response whose NewUserInfo body is returned unchanged by userInfoData.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * 사용자 정보 조회 응답
 *
 */
class NewUserInfoResponse() : NewApiBaseResponse() {
    var body: NewUserInfo? = null

    fun userInfoData(): NewUserInfo? {
        return body
    }
}
