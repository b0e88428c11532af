/*
 * Drives the push-notice dialog NewNoticEventActivity under Robolectric. Each test builds the
 * activity with chosen intent extras through open and clicks a view. It then checks which screen
 * was started, read through AppHost.nextStarted, and whether the dialog is finishing. setUp calls
 * AppHost.start before every test. The first test also posts a system notification and writes a
 * PNG file, so the dialog's cancel and image paths have something real to act on.
 */
package kr.co.dorsanix.mobile.dorsanixApp

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewNoticEventActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Builds the intent for NewNoticEventActivity and lets the caller add extras through the
     * receiver lambda. It then runs the activity through setup, so the views are ready to read.
     * With no lambda the intent carries no extras at all.
     */
    private fun open(extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(NewNoticEventActivity::class.java, Intent(app, NewNoticEventActivity::class.java).apply(extras)).setup().get()

    @Test
    fun closeCancelsTheNotificationAndOpensTheSplashWithTheLink() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // The notification is posted with id 7, the same value the ARG_NOTI_MSG_ID extra carries
        // as the string "7". The close click is then expected to remove exactly this notification.
        manager.notify(7, Notification.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        val image = File(app.cacheDir, "push.png").apply {
            // A 4x4 bitmap is compressed to PNG so the ARG_NOTI_MSG_IMG path names a real,
            // decodable file. The assertion below expects the ImageView to end up holding a
            // bitmap.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val link = "https://www.tourhome.example/m/event/7"
        val dialog = open {
            putExtra("ARG_NOTI_MSG_TXT", "겨울 특가가 열렸습니다"); putExtra("ARG_NOTI_MSG_IMG", image.path)
            putExtra("ARG_NOTI_MSG_LINK", link); putExtra("ARG_NOTI_MSG_ID", "7")
        }
        assertEquals("겨울 특가가 열렸습니다", dialog.findViewById<TextView>(R.id.view_home_map_dealog_title).text)
        assertNotNull((dialog.findViewById<ImageView>(R.id.view_home_map_dealog_img).drawable as BitmapDrawable).bitmap)
        assertNotNull(shadowOf(manager).getNotification(7))

        dialog.findViewById<View>(R.id.view_home_map_dealog_close).performClick()
        assertNull(shadowOf(manager).getNotification(7))
        val next = AppHost.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra("ARG_NOTI_MSG_LINK"))
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun noLinkOpensTheSplashWithNotiWhileTheSmallTextAndNoExtrasOnlyClose() {
        // Clicking the image with no link extra is still expected to start a screen. That screen's
        // ARG_NOTI_MSG_LINK extra must be the literal "noti".
        open { putExtra("ARG_NOTI_MSG_TXT", "안내") }.findViewById<View>(R.id.view_home_map_dealog_img).performClick()
        assertEquals("noti", AppHost.nextStarted()!!.getStringExtra("ARG_NOTI_MSG_LINK"))

        val dialog = open { putExtra("ARG_NOTI_MSG_TXT", "안내") }
        // Clicking the sub-text view is expected to finish the dialog without starting another
        // screen. Opening with no extras at all is expected to finish at once.
        dialog.findViewById<View>(R.id.view_home_map_dealog_txt_sub_1).performClick()
        assertTrue(dialog.isFinishing)
        assertTrue(open().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
