/*
 * Result-code response that adds a PUSH_SEQ string, read through getPUSH_SEQ.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewRegistPushResponse() : NewBaseResponse() {
    private val PUSH_SEQ: String? = ""

    fun getPUSH_SEQ(): String? {
        return PUSH_SEQ
    }
}
