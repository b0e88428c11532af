/*
 * Result-code response carrying a NewPushAgreeInfo in DATA, which only this class can set.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewPushAgreeInfoResponse() : NewBaseResponse() {
    // 푸시 동의 정보
    var DATA: NewPushAgreeInfo? = null
        private set
}
