/*
 * Result-code response that adds a single nullable string payload in DATA.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewAutoLoginSessionResponse() : NewBaseResponse() {
    var DATA: String? = null
}
