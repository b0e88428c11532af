// Stand-in for the company's servers (link API, link-API auth, package API, accounts API, account
// API): see README, "Stand-ins". One HTTP server on 127.0.0.1 (okhttp's mockwebserver does the
// HTTP); its own code answers from the requests, its state and backend-data.json. Test scope only.
package kr.co.dorsanix.mobile.dorsanixApp.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Backend(private val dataFile: File = File("stubs/backend/backend-data.json")) : Dispatcher() {
    /** The data file's content; a test may change it, reset() reads it again. */
    var data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
        private set
    private val server = MockWebServer()
    /** Handlers by "METHOD path"; a test may replace one, reset() puts the own ones back. */
    val routes: MutableMap<String, (Call) -> MockResponse> = ConcurrentHashMap()

    /** Every request served, in order ("METHOD path"). */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Tokens this server issued and still accepts. */
    val linkApiJwts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val accessTokens: MutableMap<String, String> = ConcurrentHashMap()   // token -> user id
    val refreshTokens: MutableMap<String, String> = ConcurrentHashMap()
    val autoTokens: MutableMap<String, String> = ConcurrentHashMap()
    val authCodes: MutableMap<String, String> = ConcurrentHashMap()

    /** Seconds an issued JWT or access token stays valid (0: expired at once); tokens put in by hand never expire. */
    var tokenSeconds = 300L
    private val expiries = ConcurrentHashMap<String, Long>()

    val linkApi = LinkApiRoutes(this)
    val pkgApi = PkgApiRoutes(this)

    init {
        registerRoutes()
    }

    private fun registerRoutes() {
        routes.clear()
        linkApi.register()
        pkgApi.register()
        AccountsRoutes(this).register()
        AccountRoutes(this).register()
    }

    /** Forgets every token, registration and agreement, the request log and changes to the data and routes. */
    fun reset() {
        registerRoutes()
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        for (store in listOf(accessTokens, refreshTokens, autoTokens, authCodes)) store.clear()
        linkApiJwts.clear()
        expiries.clear()
        tokenSeconds = 300L
        linkApi.locationAgreements.clear()
        pkgApi.pushes.clear()
        log.clear()
    }

    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start(): Backend {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun stop() = server.shutdown()

    fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        routes["$method $path"] = handler
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        log += "${request.method} $path"
        val handler = routes["${request.method} $path"] ?: return MockResponse().setResponseCode(404)
        return handler(Call(request))
    }

    fun issue(store: MutableMap<String, String>, userId: String): String =
        UUID.randomUUID().toString().also { store[it] = userId }

    fun expiring(token: String): String = token.also { expiries[it] = System.currentTimeMillis() + tokenSeconds * 1000 }

    fun expired(token: String?): Boolean = System.currentTimeMillis() >= (expiries[token ?: ""] ?: Long.MAX_VALUE)

    fun user(id: String): JsonObject? =
        data.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    fun now(pattern: String): String = SimpleDateFormat(pattern).format(Date())

    /** A request as the routes read it: JSON body, form fields, query and headers. */
    class Call(val request: RecordedRequest) {
        val body: String = request.body.readUtf8()
        val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }
        val form: Map<String, String> by lazy {
            body.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }

        fun header(name: String): String? = request.getHeader(name)
        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
        fun str(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    companion object {
        private val gson = Gson()

        fun ok(body: Any): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

        fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)
    }
}
