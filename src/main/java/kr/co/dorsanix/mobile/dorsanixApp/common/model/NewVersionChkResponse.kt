/*
 * Result-code response carrying NewVersionData in DATA. versionData returns it, which may be null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewVersionChkResponse() : NewBaseResponse() {
    /**
     * 버전 정보
     */
    var DATA: NewVersionData? = null

    fun versionData(): NewVersionData? {
        return DATA
    }
}
