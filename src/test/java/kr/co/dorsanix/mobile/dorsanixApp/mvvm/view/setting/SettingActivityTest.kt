/*
 * Exercises the settings screen against the local backend. Helpers call the backend directly over
 * OkHttp to sign in or to register a push record, store the resulting tokens and ids in
 * AppHost.prefs, and only then build the screen, which reads them as it starts. Checkbox taps go
 * through clickForAlert, which waits for a newly shown dialog and returns its message. Outcomes
 * are checked in the binding's views, in the prefs, and in the backend's push and location
 * records. Server dates in yyyyMMddHHmmss are converted by shown into the screen's format before
 * comparing.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivitySettingBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login.LoginActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var backend: Backend
    /**
     * Getters, so every use reads the current application and preference instances.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppHost.prefs

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    @Test
    fun loggedInUserTurnsTheAdAgreementOff() {
        // Signed in with both agreements Y, all three boxes and the user name should fill in.
        logIn()
        val push = registerPush("Y", "Y")
        val b = open()
        // The wait covers both the all box and the name, since each appears only after the
        // screen's requests answer.
        assertTrue(AppHost.waitFor { b.chkAlramAll.isChecked && b.txtLoginUserName.text.isNotEmpty() })
        assertEquals("김여행(traveler)", b.txtLoginUserName.text.toString())
        assertEquals(View.GONE, b.btnLogin.visibility)

        // Turning the ad box off sends N, and the alert quotes the new AD_AGREE_DT. Info stays Y,
        // so the reservation box stays on, while the all box goes off because it needs both.
        val alert = clickForAlert(b.chkAlramEvent)
        assertEquals("N", push["AD_AGREE_YN"].asString)
        assertEquals("${shown(push["AD_AGREE_DT"].asString)} 광고/이벤트 알림 수신을 거부하셨습니다.", alert)
        assertFalse(b.chkAlramEvent.isChecked)
        assertEquals(View.GONE, b.txtAlramEventDate.visibility)
        assertTrue(b.chkAlramRsvAll.isChecked)
        assertFalse(b.chkAlramAll.isChecked)
    }

    @Test
    fun pushBoxesFollowTheServerAnswerAndTheAllBoxIsInfoAndAd() {
        // With info Y and ad N, only the reservation box is on, and its date line shows
        // INFO_AGREE_DT.
        val push = registerPush("Y", "N")
        val b = open()
        assertTrue(AppHost.waitFor { b.chkAlramRsvAll.isChecked })
        assertFalse(b.chkAlramEvent.isChecked || b.chkAlramAll.isChecked)
        assertEquals("동의일 ${shown(push["INFO_AGREE_DT"].asString)}", b.txtAlramRsvDate.text.toString())

        // "all" sends both agreements; the boxes are drawn from the state read back
        val alert = clickForAlert(b.chkAlramAll)
        assertEquals("Y", push["AD_AGREE_YN"].asString)
        assertEquals("${shown(push["AD_AGREE_DT"].asString)} 알림 수신에 동의하셨습니다.", alert)
        assertTrue(b.chkAlramEvent.isChecked && b.chkAlramRsvAll.isChecked && b.chkAlramAll.isChecked)
        assertEquals("동의일 ${shown(push["AD_AGREE_DT"].asString)}", b.txtAlramEventDate.text.toString())

        // Turning reservation off sends N for info. The ad box stays on, and the all box goes off
        // again.
        clickForAlert(b.chkAlramRsvAll)
        assertEquals("N", push["INFO_AGREE_YN"].asString)
        assertTrue(b.chkAlramEvent.isChecked)
        assertFalse(b.chkAlramAll.isChecked)
    }

    @Test
    fun locationAgreementIsKeptPerPushTokenWithItsDay() {
        // Location permission is granted so the tap reaches the server instead of the permission
        // alert. tok-1 is the key the backend files the location agreement under.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        prefs.edit().putString("KEY_PUSH_TOKEN", "tok-1").commit()
        val b = open()
        // On start the screen stores N for this token; waiting on it also lets the start-up
        // request finish before the tap.
        assertTrue(AppHost.waitFor { prefs.getString("ARG_LOCATION_AGREE", null) == "N" })

        val alert = clickForAlert(b.chkLocationAgree)
        val stored = backend.linkApi.locationAgreements["tok-1"]!!
        // locAgreeDt comes back as yyyy-MM-dd, and the alert and date line show it as yyyy.MM.dd.
        val day = SimpleDateFormat("yyyy.MM.dd").format(SimpleDateFormat("yyyy-MM-dd").parse(stored["locAgreeDt"].asString)!!)
        assertEquals("Y", stored["locAgreeYn"].asString)
        assertEquals("$day 위치 정보 이용에 동의하셨습니다.", alert)
        assertEquals("동의일 $day", b.txtLocationAgreeDate.text.toString())
        assertEquals("Y", prefs.getString("ARG_LOCATION_AGREE", null))

        // A new screen for the same token starts with the box already checked.
        val again = open()
        assertTrue(AppHost.waitFor { again.chkLocationAgree.isChecked })
    }

    @Test
    fun withoutPermissionNothingIsSentAndTheAlertLeadsToTheSettings() {
        // The backend log is cleared after registration, so only requests made from here on are
        // checked; notifications are then turned off at the system level.
        val push = registerPush("Y", "Y")
        backend.log.clear()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val b = open()

        // With notifications off, the ad tap shows an alert about allowing notifications, and no
        // box turns on. Its positive button opens this app's details settings.
        assertTrue(clickForAlert(b.chkAlramEvent)!!.contains("알림허용"))
        assertFalse(b.chkAlramEvent.isChecked || b.chkAlramRsvAll.isChecked || b.chkAlramAll.isChecked)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppHost.nextStarted()!!.action)

        // Location is not granted in this test, so that tap also ends in an alert. No push or
        // location endpoint was called, and the ad agreement stays Y on the backend.
        assertTrue(clickForAlert(b.chkLocationAgree)!!.contains("위치 옵션"))
        assertFalse(b.chkLocationAgree.isChecked)
        assertTrue(backend.log.none { "/common/push/" in it || "/global/loc/" in it })
        assertEquals("Y", push["AD_AGREE_YN"].asString)
    }

    @Test
    fun loggedOutShowsTheLoginButtonAndClearsTheTokens() {
        // An access token the backend never issued: the screen must show the logged-out state and
        // remove the token.
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", "no-longer-valid").commit()
        val b = open()
        assertTrue(AppHost.waitFor { b.txtLoginUserName.text.toString() == "로그인하세요." && !prefs.contains("ACCOUNTS_ACCESS_TOKEN") })
        assertEquals(View.VISIBLE, b.btnLogin.visibility)
        // The logout, account-deletion and auto-login controls are all hidden when logged out.
        assertFalse(b.btnLogout.isShown || b.btnAccountDelete.isShown || b.chkLoginAuto.isShown)

        b.btnLogin.performClick()
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        // Cache deletion is confirmed in a dialog and restarts the main screen with
        // ARG_DELETE_CACHE set and no URL.
        b.btnDeleteCache.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("ARG_DELETE_CACHE", false))
        assertNull(main.getStringExtra("ARG_URL"))
    }

    @Test
    fun cacheDeletionBeforeTheUserStateArrivesIsOfferedAsLoggedOut() {
        // The user lookup answers 401 only after a one-second header delay, so the delete tap
        // happens while the user state is still unknown.
        backend.route("GET", "/api/customer/me") { Backend.status(401).setHeadersDelay(1, TimeUnit.SECONDS) }
        open().btnDeleteCache.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.nextStarted()!!.getBooleanExtra("ARG_DELETE_CACHE", false))
    }

    @Test
    fun autoLoginSwitchAndLogoutGoThroughTheServer() {
        logIn()
        val b = open()
        assertTrue(AppHost.waitFor { b.txtLoginUserName.text.toString() == "김여행(traveler)" })

        // Switching auto-login on stores the flag and an auto token the backend knows. The off
        // check does not poll, so switching off must clear both before the click returns.
        b.chkLoginAuto.performClick()
        assertTrue(AppHost.waitFor { prefs.getBoolean("KEY_AUTOLIGIN_CHK", false) })
        assertTrue(backend.autoTokens.containsKey(prefs.getString("ACCOUNTS_AUTO_TOKEN", null)))
        b.chkLoginAuto.performClick()
        assertFalse(prefs.getBoolean("KEY_AUTOLIGIN_CHK", true) || prefs.contains("ACCOUNTS_AUTO_TOKEN"))

        // Logout opens the main screen at the logout URL with an encoded sign-out return address.
        // The backend drops its tokens, and the stored access token is removed.
        b.btnLogout.performClick()
        assertEquals(NewNet.URL_LOGOUT_3 + Uri.encode(NewUrls.URL_MAIN + "?state=signout"), AppHost.nextStarted()!!.getStringExtra("ARG_URL"))
        assertTrue(AppHost.waitFor { backend.refreshTokens.isEmpty() && !prefs.contains("ACCOUNTS_ACCESS_TOKEN") })
        assertTrue(backend.accessTokens.isEmpty())
    }

    @Test
    fun withNoPushIdTheStoredTokenIsRegisteredAndAgreed() {
        // no stored token: the Firebase fetch fails here (placeholder key); the screen must carry on
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The main thread's uncaught-exception handler is swapped so that an exception from the
        // failed Firebase fetch is collected instead of ending the run; finally puts the old
        // handler back in every case.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            open()
            var fetched = false
            // The test's own token request serves only as a signal that Firebase has answered.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { fetched = true }
            assertTrue(AppHost.waitFor { fetched })
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertEquals(listOf<Throwable>(), crashes)
        // Without a token, nothing was registered or agreed.
        assertTrue(backend.log.none { "/common/push/" in it || "/global/loc/" in it })

        // Once a token is stored, opening the screen registers it, agrees to both, and saves the
        // new KEY_PUSH_ID. The backend keeps the token URI-encoded.
        prefs.edit().putString("KEY_PUSH_TOKEN", "tok-2").commit()
        val b = open()
        assertTrue(AppHost.waitFor { b.chkAlramAll.isChecked })
        val push = backend.pkgApi.pushes[prefs.getString("KEY_PUSH_ID", null)]!!
        assertEquals(Uri.encode("tok-2"), push["PUSH_TOKEN"].asString)
        assertEquals("Y" to "Y", push["INFO_AGREE_YN"].asString to push["AD_AGREE_YN"].asString)
    }

    /**
     * Only the binding is returned, since every assertion goes through its views.
     */
    private fun open(): NewActivitySettingBinding =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().mBinding

    /** Clicks the view and gives the message of the alert the screen then shows. */
    private fun clickForAlert(view: View): String? {
        // The dialog showing before the tap is kept so that the wait ends only on a different one
        // that is showing. The result is null when that dialog has no message.
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        view.performClick()
        assertTrue(AppHost.waitFor { ShadowAlertDialog.getLatestAlertDialog().let { it != shown && it.isShowing } })
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString()
    }

    /** A server date (yyyyMMddHHmmss) as the screen shows it. */
    private fun shown(date: String) = SimpleDateFormat("yyyy.MM.dd HH:mm").format(SimpleDateFormat("yyyyMMddHHmmss").parse(date)!!)

    /**
     * Sends JSON, or form data when form is true, with an optional Authorization header, and
     * parses the reply as a JSON object. use closes the response.
     */
    private fun post(path: String, body: String, form: Boolean = false, auth: String? = null): JsonObject {
        val type = if (form) "application/x-www-form-urlencoded" else "application/json"
        val request = Request.Builder().url(backend.url + path).post(body.toRequestBody(type.toMediaType()))
        auth?.let { request.header("Authorization", it) }
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs in through the stand-in and stores the tokens where the app keeps them. */
    private fun logIn() {
        // Sign-in returns a one-time code in body.code. The token endpoint exchanges that code for
        // access and refresh tokens when called with the client secret from the backend data as
        // Authorization.
        val code = post("/api/sign-in", """{"signInType":"BASE","signInDTO":{"id":"traveler@tourhome.example","pw":"sunny-beach-7"}}""")
            .getAsJsonObject("body")["code"].asString
        val tokens = post("/api/oauth2/token", "grant_type=authorization_code&code=$code", true,
            backend.data["accountsClientSecret"].asString).getAsJsonObject("body")
        prefs.edit().putString("ACCOUNTS_ACCESS_TOKEN", tokens["access_token"].asString)
            .putString("ACCOUNTS_REFRESH_TOKEN", tokens["refresh_token"].asString).commit()
    }

    /** Registers the device with these agreements and stores its push id and token, as the splash does. */
    private fun registerPush(info: String, ad: String): JsonObject {
        // Registration returns PUSH_SEQ. That value keys both agreement calls and the backend's
        // pushes map, which is where the returned record is taken from.
        val seq = post("/common/push/regPush.ajax", """{"pushToken":"tok-1","osType":"AOS","appDiv":"YBT"}""")["PUSH_SEQ"].asString
        post("/common/push/modPushInfoAgree.ajax", """{"pushSeq":"$seq","infoAgreeYn":"$info"}""")
        post("/common/push/modPushADAgree.ajax", """{"pushSeq":"$seq","adAgreeYn":"$ad"}""")
        prefs.edit().putString("KEY_PUSH_ID", seq).putString("KEY_PUSH_TOKEN", "tok-1").commit()
        return backend.pkgApi.pushes[seq]!!
    }
}
