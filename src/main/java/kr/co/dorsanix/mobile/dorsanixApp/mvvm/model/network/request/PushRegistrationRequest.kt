/*
 * Holds three required strings, pushToken, osType and appDiv, with no defaults.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

data class PushRegistrationRequest(
    val pushToken: String,
    val osType: String,
    val appDiv: String
)
