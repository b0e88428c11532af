// Stand-in for the accounts API (sign-in, OAuth2 tokens, customer info): see Backend.kt.
package kr.co.dorsanix.mobile.dorsanixApp.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class AccountsRoutes(private val backend: Backend) {
    fun register() = with(backend) {
        route("POST", "/api/sign-in") { call ->
            val dto = call.json.getAsJsonObject("signInDTO") ?: JsonObject()
            val user = when (call.str("signInType")) {
                "BASE" -> user(dto.get("id")?.asString ?: "")
                "SNS" -> snsUser(dto.get("snsType")?.asString, dto.get("snsId")?.asString)
                else -> null
            }
            when {
                user == null -> answer("AUTH_FAIL", "가입되지 않은 계정입니다.")
                user.get("locked")?.asBoolean == true -> answer("AUTH_ACCOUNT_LOCKED", "잠긴 계정입니다.")
                call.str("signInType") == "BASE" && user.get("pw")?.asString != dto.get("pw")?.asString ->
                    answer("AUTH_FAIL", "아이디 또는 비밀번호가 맞지 않습니다.")
                else -> answer("200", body = mapOf("code" to issue(authCodes, user.get("id").asString)))
            }
        }
        route("POST", "/api/auth/valid/sns") { call ->
            val user = snsUser(call.str("snsType"), call.str("snsId"))
            answer("200", body = mapOf("webCustNo" to (user?.get("webCustNo")?.asString ?: "")))
        }
        route("POST", "/api/oauth2/token") { call ->
            if (call.header("Authorization") != data.get("accountsClientSecret").asString) return@route Backend.status(401)
            val userId = when (call.form["grant_type"]) {
                "authorization_code" -> authCodes.remove(call.form["code"] ?: "")
                "refresh_token" -> refreshTokens.remove(call.form["refresh_token"] ?: "") // rotated: each is used once
                else -> null
            } ?: return@route Backend.status(401)
            tokens(userId)
        }
        route("POST", "/api/oauth2/auto/token") { call ->
            tokens(autoTokens[call.form["auto_token"] ?: ""] ?: return@route Backend.status(401))
        }
        // the access token travels in the form here, so a retry with a re-issued one can pass
        route("POST", "/api/oauth2/auto") { call ->
            val token = call.form["access_token"] ?: ""
            val userId = accessTokens[token]?.takeUnless { expired(token) } ?: return@route Backend.status(401)
            answer("200", body = mapOf("auto_token" to issue(autoTokens, userId)))
        }
        route("POST", "/api/oauth2/revoke") { call ->
            val store = if (call.form["grant_type"] == "auto_token") autoTokens else refreshTokens
            val userId = store.remove(call.form["token"] ?: "")
            accessTokens.values.removeAll { it == userId }
            answer(if (userId == null) "INVALID_TOKEN" else "200", body = JsonObject())
        }
        route("POST", "/api/oauth2/validation") { call ->
            val store = if (call.form["grant_type"] == "auto_token") autoTokens else refreshTokens
            answer(if (store.containsKey(call.form["token"] ?: "")) "200" else "INVALID_TOKEN")
        }
        route("GET", "/api/customer/me") { call ->
            val token = call.header("Authorization")?.removePrefix("Bearer ") ?: ""
            val userId = accessTokens[token]?.takeUnless { expired(token) } ?: return@route Backend.status(401)
            val user = user(userId)!!
            answer("200", body = listOf("webCustNo", "custId", "custNmKor", "birthDt", "genderCd", "mobileTel", "custGradeCd", "custGradeNm")
                .associateWith { user.get(it)?.asString })
        }
    }

    private fun snsUser(snsType: String?, snsId: String?): JsonObject? =
        backend.data.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { snsId != null && it.getAsJsonObject("sns")?.get(snsType ?: "")?.asString == snsId }

    private fun tokens(userId: String): MockResponse = answer("200", body = mapOf(
        "access_token" to backend.expiring(backend.issue(backend.accessTokens, userId)),
        "refresh_token" to backend.issue(backend.refreshTokens, userId)
    ))

    private fun answer(code: String, message: String = if (code == "200") "OK" else code, body: Any? = null) =
        Backend.ok(mapOf("code" to code, "message" to message, "timestamp" to backend.now("yyyy-MM-dd'T'HH:mm:ss"), "body" to body))
}
