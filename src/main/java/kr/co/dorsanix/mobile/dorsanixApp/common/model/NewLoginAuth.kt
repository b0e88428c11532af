/*
 * Holds non-null login fields, with data-class equality and copy.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

data class NewLoginAuth(
    var autoSignIn: String,
    var otpToken: String,
    var webCustNo: String,
    var returnUrl: String
)
