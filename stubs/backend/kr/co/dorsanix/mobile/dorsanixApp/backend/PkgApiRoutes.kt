// Stand-in for the package API (app version, push registration and agreements): see Backend.kt.
package kr.co.dorsanix.mobile.dorsanixApp.backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class PkgApiRoutes(private val backend: Backend) {
    private val nextSeq = AtomicInteger(100000)

    fun register() = with(backend) {
        route("GET", "/rest/app/getUpdateVersion.ajax") { call ->
            val versions = data.getAsJsonObject("appVersions").getAsJsonObject(call.query("osType") ?: "")
            answer(if (versions == null) "9999" else "0000", "DATA" to versions)
        }
        route("POST", "/common/push/regPush.ajax") { call ->
            val token = call.str("pushToken")
            if (token.isNullOrEmpty() || call.str("osType") == null) return@route answer("9999")
            // one registration per device token
            val seq = pushes.entries.firstOrNull { it.value.get("PUSH_TOKEN").asString == token }?.key
                ?: nextSeq.incrementAndGet().toString().also { seq ->
                    pushes[seq] = JsonObject().apply {
                        addProperty("PUSH_SEQ", seq)
                        addProperty("PUSH_TOKEN", token)
                        addProperty("INFO_AGREE_YN", "N")
                        addProperty("AD_AGREE_YN", "N")
                    }
                }
            answer("0000", "PUSH_SEQ" to seq)
        }
        route("POST", "/common/push/modPushADAgree.ajax") { call -> agree(call, "adAgreeYn", "AD") }
        route("POST", "/common/push/modPushInfoAgree.ajax") { call -> agree(call, "infoAgreeYn", "INFO") }
        route("POST", "/common/push/getPushAgreeInfo.ajax") { call ->
            val push = pushes[call.str("pushSeq")] ?: return@route answer("9999")
            answer("0000", "DATA" to JsonObject().apply {
                for (key in listOf("PUSH_SEQ", "INFO_AGREE_YN", "INFO_AGREE_DT", "AD_AGREE_YN", "AD_AGREE_DT")) add(key, push.get(key))
            })
        }
        route("POST", "/common/push/modPushLogin.ajax") { call ->
            val push = pushes[call.str("pushSeq")] ?: return@route answer("9999")
            push.addProperty("WEB_CUST_NO", call.str("webCustNo"))
            answer("0000", "DATA" to push)
        }
    }

    /** Push registrations by PUSH_SEQ. */
    val pushes = ConcurrentHashMap<String, JsonObject>()

    private fun agree(call: Backend.Call, field: String, kind: String) = run {
        val push = pushes[call.str("pushSeq")]
        val agree = call.str(field)
        if (push == null || (agree != "Y" && agree != "N")) return@run answer("9999")
        push.addProperty("${kind}_AGREE_YN", agree)
        push.addProperty("${kind}_AGREE_DT", backend.now("yyyyMMddHHmmss"))
        answer("0000", "DATA" to push)
    }

    private fun answer(code: String, vararg fields: Pair<String, Any?>) =
        Backend.ok(mapOf("RESULT_CODE" to code, "RESULT_MESSAGE" to if (code == "0000") "OK" else "FAIL") + fields)
}
