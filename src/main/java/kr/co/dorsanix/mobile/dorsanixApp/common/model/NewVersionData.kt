package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * Both versions are nullable raw strings; nothing here parses or compares them.
 */
class NewVersionData() {
    var REQ_VER: String? = null // 강제 업데이트 버전
    var REC_VER: String? = null // 권장 업데이트 버전
}
