/*
 * Drives the main web screen under Robolectric against the local backend that AppHost.start
 * returns. Each test builds the activity, with an optional ARG_URL extra, and waits until the
 * WebView shadow records a loaded URL. It then clicks binding views or calls the installed
 * WebViewClient directly. Page loads are read from the WebView shadow and activity launches from
 * the activity shadow, so the assertions see only what the screen asked Android to do. Tokens are
 * written to AppHost.prefs before the screen is built, because the session check runs while it
 * starts.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login.LoginActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification.NotificationActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap.SitemapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainWebActivityTest {
    /**
     * Assigned from AppHost.start before each test; its refreshTokens and accessTokens sets are
     * what the stored tokens are compared with.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so each read goes back to AppHost.prefs rather than keeping one instance.
     */
    private val appPrefs get() = AppHost.prefs

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    /**
     * setup takes the activity through its whole start-up, then this blocks until a first URL is
     * loaded, so callers never act on a screen that has not loaded a page yet. The default empty
     * Intent carries no ARG_URL.
     */
    private fun open(intent: Intent = Intent()): MainWebActivity {
        val main = Robolectric.buildActivity(MainWebActivity::class.java, intent).setup().get()
        AppHost.waitFor { loaded(main) != null }
        return main
    }

    /**
     * Null until something loads; the shadow keeps only the most recent URL, so each check must
     * come right after the action it checks.
     */
    private fun loaded(main: MainWebActivity) = shadowOf(main.mBinding.webview1).lastLoadedUrl

    /**
     * Each call takes the next recorded launch off the queue, so null means nothing further was
     * started.
     */
    private fun started(main: MainWebActivity) = shadowOf(main).nextStartedActivity

    @Test
    fun loadsTheAskedPageAfterTheSessionCheckAndTheBottomBarPages() {
        // the session check renews the stored refresh token before the page loads
        val refresh = backend.issue(backend.refreshTokens, "traveler@tourhome.example")
        // commit writes synchronously, so the refresh token is in place before open builds the
        // screen and its session check reads it.
        appPrefs.edit().putString("ACCOUNTS_REFRESH_TOKEN", refresh).commit()
        val main = open(Intent().putExtra("ARG_URL", "${backend.url}/m/event/winter"))
        assertEquals("${backend.url}/m/event/winter", loaded(main))
        // The stored access token must be one the backend issued, which shows the renewal really
        // went through the backend.
        assertTrue(appPrefs.getString("ACCOUNTS_ACCESS_TOKEN", null) in backend.accessTokens)

        // The loop ends on the home icon, so the URL_HOME check after the menu tap shows that the
        // menu button opened the sitemap without loading a page.
        for ((icon, page) in listOf(main.mBinding.bottombarSearch to NewUrls.URL_GOODS, main.mBinding.bottombarMypage to NewUrls.URL_MYPAGE,
                main.mBinding.bottombarView to NewUrls.URL_RECENTLY_VIEW, main.mBinding.bottombarHome to NewUrls.URL_HOME)) {
            icon.performClick()
            assertEquals(page, loaded(main))
        }
        main.mBinding.bottombarMenu.performClick()
        assertEquals(SitemapActivity::class.java.name, started(main).component!!.className)
        assertEquals(NewUrls.URL_HOME, loaded(main))
    }

    @Test
    fun withoutAnAskedPageTheHomePageLoads() {
        // An empty Intent has no ARG_URL, so the screen falls back to the home page.
        assertEquals(NewUrls.URL_HOME, loaded(open()))
    }

    @Test
    fun aFinishedPageLogsNoCookieValue() {
        // The cookie is set before the screen opens. The test then waits for any log under the
        // dorsanixCookie tag, so cookie logging ran, and requires that no log line anywhere
        // contains the cookie value.
        CookieManager.getInstance().setCookie("https://.travel-app.example", "dorsanix=session-value-1")
        val main = open()
        // Robolectric's WebView loads no real pages, so onPageFinished is called by hand on the
        // client the screen installed.
        shadowOf(main.mBinding.webview1).webViewClient.onPageFinished(main.mBinding.webview1, NewUrls.URL_HOME)
        assertTrue(AppHost.waitFor { ShadowLog.getLogsForTag("dorsanixCookie").isNotEmpty() })
        assertTrue(ShadowLog.getLogs().none { "session-value-1" in it.msg })
    }

    @Test
    fun pagesShownNativelyOpenTheirScreens() {
        val main = open()
        val client = shadowOf(main.mBinding.webview1).webViewClient
        // True means the screen handled the URL itself; false leaves it for the WebView to load.
        fun tap(url: String) = client.shouldOverrideUrlLoading(main.mBinding.webview1, request(url))

        // returnUrl is percent-encoded in the query, so the extra must come back as the plain URL.
        // pageType is passed through, channelCode is not asserted, and previousUrl must be absent.
        val returnUrl = Uri.encode("${backend.url}/m/mypage")
        assertTrue(tap("${NewUrls.URL_ACCOUNTS}/signIn?returnUrl=$returnUrl&pageType=reserve&channelCode=pkg001"))
        val login = started(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("${backend.url}/m/mypage", login.getStringExtra("returnUrl"))
        assertEquals("reserve", login.getStringExtra("pageType"))
        assertNull(login.getStringExtra("previousUrl"))

        assertTrue(tap("${NewUrls.URL_MAIN}/app/notification"))
        assertEquals(NotificationActivity::class.java.name, started(main).component!!.className)
        assertTrue(tap("${NewUrls.URL_MAIN}/app/setting"))
        assertEquals(SettingActivity::class.java.name, started(main).component!!.className)
        assertTrue(tap(NewUrls.URL_MENU))
        assertEquals(SitemapActivity::class.java.name, started(main).component!!.className)

        // A path that merely starts with the sign-in path, and an ordinary page, are both left to
        // the WebView; neither starts an activity.
        assertFalse(tap("${NewUrls.URL_ACCOUNTS}/signIn/app/signInAuto?otpToken=1"))
        assertFalse(tap("${backend.url}/m/event/winter"))
        assertNull(started(main))
    }

    /**
     * A main-frame GET request with a gesture and no headers, enough for the request overload of
     * shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
