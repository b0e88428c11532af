/*
 * Holds nullable location-consent fields that callers can only read: the first three have private
 * setters, and the rest are vals left null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewLocationAgreeInfo() {
    var locAgreeYn: String? = null
        private set
    var locSeq: Int? = null
        private set
    var webCustNo: String? = null
        private set
    val osType: String? = null
    val locToken: String? = null
    val locAgreeDt: String? = null
}
