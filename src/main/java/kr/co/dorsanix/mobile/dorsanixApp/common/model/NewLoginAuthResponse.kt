/*
 * Code/message response with a required NewLoginAuth body. Data-class equality compares only the
 * body.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

data class NewLoginAuthResponse(
    var body: NewLoginAuth
): NewApiBaseResponse()
