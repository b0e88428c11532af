/*
 * Tests the first-run notice AuthActivity. Confirming the notice must store auth_checked in the
 * auth_check preferences and forward the launch intent's data to MainWebActivity. A device whose
 * build tags mark it as rooted must get an alert, and confirming that alert must close the screen.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun okStoresTheFlagAndOpensTheMainScreenWithTheLink() {
        val link = Uri.parse("https://www.tourhome.example/m/event/winter")
        // The notice is opened with an ACTION_VIEW intent so the test can check that the link data
        // is passed on unchanged.
        val notice = Robolectric.buildActivity(AuthActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        notice.findViewById<android.view.View>(R.id.auth_ok_layout).performClick()

        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("auth_check", Context.MODE_PRIVATE)
            .getBoolean("auth_checked", false))
        val next = shadowOf(notice).nextStartedActivity
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertTrue(notice.isFinishing)
    }

    @Test
    fun aRootedDeviceGetsTheAlertAndTheNoticeCloses() {
        // A plain build is opened first to show that no alert and no finish happen without the
        // test tags. The later alert is therefore due to the tags alone.
        val plain = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(plain.isFinishing)

        // Adding test-keys to the build tags is what makes the next screen show the rooting alert.
        ShadowBuild.setTags("release-keys,test-keys")
        val rooted = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(rooted.getString(R.string.auth_rooting_alert_msg), shadowOf(alert).message)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait's own result is ignored; the assertTrue that follows is what fails the test.
        AppHost.waitFor(2) { rooted.isFinishing }
        assertTrue(rooted.isFinishing)
    }
}
