// Stand-in for the legacy account API (Volley e-mail login): see Backend.kt.
package kr.co.dorsanix.mobile.dorsanixApp.backend

import java.util.UUID

class AccountRoutes(private val backend: Backend) {
    fun register() = with(backend) {
        // codes: 7203 an SNS-only member (no password), 7204 a locked account, 7201 wrong id or password
        route("POST", "/api/login") { call ->
            val user = user(call.str("uid") ?: "")
            val code = when {
                user == null -> "7201"
                user.get("locked")?.asBoolean == true -> "7204"
                user.get("pw") == null -> "7203"
                user.get("pw").asString != call.str("upw") -> "7201"
                else -> "200"
            }
            val body = if (code != "200") null else mapOf("autoSignIn" to call.str("autoSignIn"),
                "otpToken" to UUID.randomUUID().toString(), "webCustNo" to user!!.get("webCustNo").asString, "returnUrl" to "")
            Backend.ok(mapOf("code" to code, "message" to if (code == "200") "OK" else "FAIL", "body" to body))
        }
    }
}
