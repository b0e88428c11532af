// Stand-in for the link API and its auth server: see Backend.kt.
package kr.co.dorsanix.mobile.dorsanixApp.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

class LinkApiRoutes(private val backend: Backend) {
    /** Location agreements by push token. */
    val locationAgreements = ConcurrentHashMap<String, JsonObject>()

    fun register() = with(backend) {
        // client credentials -> JWT; link API calls carry it as X-Authorization
        route("POST", "/protocol/openid-connect/token") { call ->
            val secret = data.getAsJsonObject("linkApiClients").get(call.form["client_id"] ?: "")?.asString
            if (secret == null || secret != call.form["client_secret"] || call.form["grant_type"] != "client_credentials") {
                Backend.status(401)
            } else {
                val jwt = expiring(UUID.randomUUID().toString()).also { linkApiJwts += it }
                Backend.ok(mapOf("access_token" to jwt, "expires_in" to tokenSeconds, "refresh_expires_in" to 0,
                    "token_type" to "Bearer", "not-before-policy" to 0, "scope" to "linkapi"))
            }
        }
        linkApi("POST", "/global/banner/app/main/list") { body(data.getAsJsonArray("splashBanners")) }
        linkApi("GET", "/global/banner/login/bottom") { body(data.getAsJsonArray("loginBottomBanners")) }
        linkApi("POST", "/global/menu/list") { call -> body(menus(call)) }
        linkApi("POST", "/global/loc/info/insert") { call ->
            val token = call.str("locToken")?.takeIf { it.isNotEmpty() } ?: return@linkApi body(JsonObject(), "400")
            val agreement = JsonObject().apply {
                addProperty("locSeq", locationAgreements[token]?.get("locSeq")?.asInt ?: (locationAgreements.size + 1))
                addProperty("locToken", token)
                addProperty("osType", call.str("osType"))
                addProperty("webCustNo", call.str("webCustNo") ?: locationAgreements[token]?.get("webCustNo")?.asString)
                addProperty("locAgreeYn", call.str("locAgreeYn"))
                addProperty("locAgreeDt", now("yyyy-MM-dd"))
            }
            locationAgreements[token] = agreement
            body(agreement)
        }
        linkApi("POST", "/global/loc/info/selectOne") { call ->
            body(locationAgreements[call.str("locToken")] ?: JsonObject().apply { addProperty("locAgreeYn", "N") })
        }
    }

    /** Menus of the data file: one list per requested level, of the display type, under dspSid. */
    private fun menus(call: Backend.Call): JsonObject {
        val levels = (call.str("level") ?: "1").split(',')
        val ofType = backend.data.getAsJsonArray("menus").map { it.asJsonObject }
            .filter { it.get("dspTypeCd").asString == call.str("dspTypeCd") }
        val bySid = ofType.associateBy { it.get("dspSid").asString }
        fun under(menu: JsonObject?): Boolean = menu != null &&
            (menu.get("dspSidHi").asString == call.str("dspSid") || under(bySid[menu.get("dspSidHi").asString]))
        val all = ofType.filter { under(it) }
        val lists = JsonArray()
        for (level in levels) {
            lists.add(JsonArray().apply { all.filter { it.get("lv").asString == level }.forEach { add(it) } })
        }
        return JsonObject().apply { add("mainMenuList", lists) }
    }

    private fun body(body: Any, code: String = "200"): MockResponse =
        Backend.ok(mapOf("code" to code, "message" to if (code == "200") "OK" else "FAIL", "body" to body))

    private fun linkApi(method: String, path: String, handler: (Backend.Call) -> MockResponse) =
        backend.route(method, path) { call ->
            val jwt = call.header("X-Authorization")
            if (jwt !in backend.linkApiJwts || backend.expired(jwt)) Backend.status(401) else handler(call)
        }
}
