/*
 * Runs the splash screen against the local backend and follows where it sends the user. It goes to
 * AuthActivity until the auth_check flag says the notice was seen, and to MainWebActivity after
 * that, where ARG_LOGIN_COMPLETE reports whether an auto-login worked. Each test first prepares
 * state, such as the notice flag, a stored auto token, a Firebase token planted in Firebase's own
 * store, or version limits in the backend data. It then builds the activity and reads the launched
 * Intent, AppHost.prefs and the backend's push records. Version limits are changed between runs by
 * editing the backend data in place.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.google.firebase.FirebaseApp
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth.AuthActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val appPrefs get() = AppHost.prefs

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    /**
     * This flag is the one that lets the splash skip AuthActivity; commit makes it take effect
     * before the next build.
     */
    private fun noticeSeen() =
        app.getSharedPreferences("auth_check", Context.MODE_PRIVATE).edit().putBoolean("auth_checked", true).commit()

    @Test
    fun firstRunGoesToTheNoticeThenToTheMainScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AuthActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        // the banner list was fetched and stored for the next start
        assertTrue(appPrefs.getString("SPLASH_BANNER_DATA", "")!!.contains("/banner/splash/winter.png"))

        noticeSeen()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("ARG_LOGIN_COMPLETE", true))
    }

    @Test
    fun autoLoginSignsInWithTheStoredAutoTokenAndDropsARefusedOne() {
        noticeSeen()
        // A backend-issued auto token: the splash must sign in with it and store an access token
        // that the backend knows.
        appPrefs.edit().putString("ACCOUNTS_AUTO_TOKEN", backend.issue(backend.autoTokens, "traveler@tourhome.example")).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppHost.nextStarted()!!.getBooleanExtra("ARG_LOGIN_COMPLETE", false))
        assertTrue(appPrefs.getString("ACCOUNTS_ACCESS_TOKEN", null) in backend.accessTokens)

        // An unknown auto token is refused. The main screen gets false, and the stored token is
        // removed.
        appPrefs.edit().putString("ACCOUNTS_AUTO_TOKEN", "revoked-token").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertFalse(AppHost.nextStarted()!!.getBooleanExtra("ARG_LOGIN_COMPLETE", true))
        assertNull(appPrefs.getString("ACCOUNTS_AUTO_TOKEN", null))
    }

    @Test
    fun firebasesStoredTokenIsRegisteredAndAgreedBeforeTheNextScreen() {
        // as on a device that got its token on an earlier start: Firebase answers from its own store
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // The entry matches this build's version code and is stamped with the current time, so
        // Firebase can answer from it without a fetch.
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*",
                "{\"token\":\"stored-fcm-token\",\"appVersion\":\"$versionCode\",\"timestamp\":${System.currentTimeMillis()}}")
            .commit()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AuthActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        // single fails unless exactly one push record was registered; it carries the planted
        // token, both agreements, and the sequence saved as KEY_PUSH_ID.
        val push = backend.pkgApi.pushes.values.single()
        assertEquals("stored-fcm-token", push["PUSH_TOKEN"].asString)
        assertEquals("Y" to "Y", push["INFO_AGREE_YN"].asString to push["AD_AGREE_YN"].asString)
        assertEquals(push["PUSH_SEQ"].asString, appPrefs.getString("KEY_PUSH_ID", null))

        // registered after an auto-login, the main screen is still told the login completed
        noticeSeen()
        // Removing KEY_PUSH_ID makes the splash register again, this time together with an
        // auto-login.
        appPrefs.edit().remove("KEY_PUSH_ID")
            .putString("ACCOUNTS_AUTO_TOKEN", backend.issue(backend.autoTokens, "traveler@tourhome.example")).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("ARG_LOGIN_COMPLETE", false))
    }

    @Test
    fun updateCheckForcesOffersOrGoesOn() {
        // The same JSON object the backend answers from, so each addProperty changes the next
        // run's answer.
        val versions = backend.data.getAsJsonObject("appVersions").getAsJsonObject("AOS")

        versions.addProperty("REQ_VER", "1.1.0")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val forced = latestDialog()
        // A required version of 1.1.0 brings a dialog with exactly one labelled button out of
        // positive and negative.
        assertEquals(1, listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).count { forced.getButton(it).text.isNotEmpty() })

        versions.addProperty("REQ_VER", "0.9.9")
        versions.addProperty("REC_VER", "1.0.1")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val offered = latestDialog()
        // A lower required version with a recommended 1.0.1 brings a new dialog. Its negative
        // button lets the splash go on to AuthActivity, since the notice was not marked seen.
        assertTrue(offered !== forced)
        offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(AuthActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        // With a recommended 1.0.0, no dialog appears: the latest dialog is still the offered one,
        // and the splash goes straight on.
        versions.addProperty("REC_VER", "1.0.0")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AuthActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === offered)
    }

    /**
     * Polls until the most recent dialog is showing, then returns it.
     */
    private fun latestDialog(): AlertDialog {
        AppHost.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }
}
