/*
 * Checks how the app's network clients obtain and renew credentials. It calls SitemapViewModel and
 * SettingViewModel, taken from a real AuthActivity, while the backend records each request it
 * serves. Tests seed tokens into AppHost.prefs, often an access token that is already expired,
 * then compare the ordered list of served paths. The paths show a link-API JWT fetched before the
 * menu call and fetched again after a refusal, and an accounts bearer reissued from the auto or
 * refresh token. Other tests hold two renewals together through a latched token route, or make
 * every issued token expire at once to show that retries end.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth.AuthActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting.SettingViewModel
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap.SitemapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The link-API JWT and the accounts bearer token, through the app's Hilt clients and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiAuthTest {
    private lateinit var backend: Backend
    private val prefs get() = AppHost.prefs

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    /** Paths the stand-in served, in order (only the given ones, if any). */
    private fun log(vararg only: String) = backend.log.map { it.substringAfter(' ') }.filter { only.isEmpty() || it in only }

    private fun expiredAccessToken(): String {
        // With tokenSeconds at zero, the token issued here expires at once. The value is set back
        // to 300 before returning, so tokens issued later in the test live normally.
        backend.tokenSeconds = 0
        return backend.expiring(backend.issue(backend.accessTokens, USER)).also { backend.tokenSeconds = 300 }
    }

    /** A Hilt screen (the first-run notice) whose view model factory gives the app's view models. */
    private fun host() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    private inline fun <reified T : ViewModel> viewModelOf(activity: AuthActivity) = ViewModelProvider(activity)[T::class.java]

    @Test
    fun linkApiJwtIsFetchedOnceAndRenewedOn401AndAnExpiredBearerIsReissued() {
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", expiredAccessToken())
            .putString("ACCOUNTS_AUTO_TOKEN", backend.issue(backend.autoTokens, USER)).commit()
        val vm = viewModelOf<SitemapViewModel>(host())
        // Both loads share one JWT. The log therefore shows a single JWT fetch before the first
        // two menu calls.
        repeat(2) { loadMenus(vm) }
        backend.linkApiJwts.clear() // the auth server revokes the JWT the app holds
        // With the JWT revoked, the third menu call is refused, and the client fetches a new JWT
        // and repeats the call. That gives the expected log JWT, MENU, MENU, MENU, JWT, MENU.
        loadMenus(vm)
        assertEquals(listOf(JWT, MENU, MENU, MENU, JWT, MENU), log())
        // The preferences must now hold the newly fetched JWT, not the revoked one.
        assertTrue(prefs.getString("LINKAPI_JWT_KEY", null) in backend.linkApiJwts)

        backend.log.clear()
        val logged = java.util.Collections.synchronizedList(mutableListOf<String>())
        // A handler attached to the OkHttp client logger collects every message logged during the
        // call. It is removed in the finally block so it cannot reach later tests.
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        try {
            assertEquals("1000001", runBlocking { vm.getCustomerInfo() }.data!!.body!!.webCustNo)
        } finally {
            okHttpLog.removeHandler(handler)
        }
        // The expired bearer makes the first me call fail. The client then issues a new bearer
        // from the stored auto token and repeats the call.
        assertEquals(listOf(ME, AUTO_ISSUE, ME), log())
        // this build is not debuggable: no token reaches the log
        val token = prefs.getString("ACCOUNTS_ACCESS_TOKEN", null)!!
        // The collected messages serve as the assertion message, so a failure shows exactly what
        // was logged.
        assertTrue(logged.toString(), logged.none { token in it })
    }

    @Test
    fun requestsRefusedTogetherRenewTheRotatingRefreshTokenInTurn() {
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", expiredAccessToken())
            .putString("ACCOUNTS_REFRESH_TOKEN", backend.issue(backend.refreshTokens, USER)).commit()
        val vm = viewModelOf<SitemapViewModel>(host())
        // the token server holds a renewal until a second one comes (or two seconds pass)
        val issue = backend.routes.getValue("POST $ISSUE")
        val both = CountDownLatch(2)
        // Each renewal counts down the latch, then waits up to two seconds for the other. Both
        // renewals are thus held at the server together before either is answered.
        backend.route("POST", ISSUE) { both.countDown(); both.await(2, TimeUnit.SECONDS); issue(it) }
        // Both calls run on Dispatchers.IO so they really overlap. On a single thread, the first
        // held request would block the second until the two-second timeout ran out.
        val answers = runBlocking(Dispatchers.IO) { List(2) { async { vm.getCustomerInfo() } }.awaitAll() }
        // Success for both shows that neither request is lost when their renewals of the same
        // refresh token overlap.
        assertEquals(listOf(ApiStatus.SUCCESS, ApiStatus.SUCCESS), answers.map { it.status })
    }

    private fun loadMenus(vm: SitemapViewModel) {
        // The three arguments are passed exactly as written. The helper only needs the call to
        // reach the menu endpoint and report SUCCESS.
        vm.getGnbMainMenuList("A", "A000000", "1,2")
        assertTrue(AppHost.waitFor { vm.gnbMainMenuList.value?.status == ApiStatus.SUCCESS })
    }

    @Test
    fun aRenewedTokenThatIsRefusedTooEndsTheRetries() {
        backend.tokenSeconds = 0 // every token the stand-in issues is expired at once
        // Only a refresh token is stored, with no access token. The me call therefore has to issue
        // a bearer before its first request.
        prefs.edit().putString("ACCOUNTS_REFRESH_TOKEN", backend.issue(backend.refreshTokens, USER)).commit()
        val vm = viewModelOf<SitemapViewModel>(host())
        vm.getGnbMainMenuList("A", "A000000", "1,2")
        assertTrue(AppHost.waitFor { vm.gnbMainMenuList.value?.status == ApiStatus.ERROR })
        assertEquals(ApiStatus.ERROR, runBlocking { vm.getCustomerInfo() }.status)
        // The menu call fetches a JWT, is refused, fetches one more and is refused again. The me
        // call issues a bearer, is refused, issues once more and is refused, so each flow retries
        // only once before reporting ERROR.
        assertEquals(listOf(JWT, MENU, JWT, MENU, ISSUE, ME, ISSUE, ME), log())
    }

    @Test
    fun api2FormIsRebuiltWithTheReissuedToken() {
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", expiredAccessToken())
            .putString("ACCOUNTS_REFRESH_TOKEN", backend.issue(backend.refreshTokens, USER)).commit()
        // true asks for the auto sign-in key. Success shows up as KEY_AUTOLIGIN_CHK becoming true
        // in the preferences.
        viewModelOf<SettingViewModel>(host()).loadGetAutoSignInKey(true)
        assertTrue(AppHost.waitFor { prefs.getBoolean("KEY_AUTOLIGIN_CHK", false) })
        // the stand-in reads the access token of /api/oauth2/auto from the form only
        assertEquals(listOf(AUTO_SIGN_IN, ISSUE, AUTO_SIGN_IN), log())
        // The stored auto token must be one the backend issued for USER, proving the answer to the
        // retried request was saved.
        assertEquals(USER, backend.autoTokens[prefs.getString("ACCOUNTS_AUTO_TOKEN", null)])
    }

    /**
     * The paths appear here as they do in the log once the method is removed. USER is the account
     * every seeded token is issued for.
     */
    companion object {
        const val USER = "traveler@tourhome.example"
        const val JWT = "/protocol/openid-connect/token"
        const val MENU = "/global/menu/list"
        const val ME = "/api/customer/me"
        const val ISSUE = "/api/oauth2/token"
        const val AUTO_ISSUE = "/api/oauth2/auto/token"
        const val AUTO_SIGN_IN = "/api/oauth2/auto"
    }
}
