/*
 * Checks the notification box. Messages are written straight into the app's database with
 * timestamps a given number of days in the past. The box is reached the way the app reaches it:
 * the main screen is opened at the notification URL, and the activity it starts is launched. Rows
 * of the RecyclerView are then read back and compared by title, while taps, tab changes and
 * deletion act on the row views. Each launch the screen makes is taken from AppHost.nextStarted.
 * The helpers poll because the list fills asynchronously.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.AppDatabase
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: NotificationActivity

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Inserts one message dated daysAgo before now; for example, 1.5 subtracts 1.5 × 24 × 3600 ×
     * 1000 = 129,600,000 ms. The body is the title plus a fixed suffix, and the first field is
     * passed as null.
     */
    private fun store(title: String, link: String, type: String, daysAgo: Double) =
        AppDatabase.getDatabase(app).NewMsgItemDao().insert(NewMsgItem(null, title, "$title 안내", link, type,
            System.currentTimeMillis() - (daysAgo * 24 * 3600 * 1000).toLong()))

    /** The main screen's notification page opens the notification box. */
    private fun open() {
        // The main screen gets the notification page as ARG_URL plus the login flag. The activity
        // it starts is then launched as the box itself, and nextStarted!! fails the test if
        // nothing was started.
        AppHost.launch<MainWebActivity>(Intent(app, MainWebActivity::class.java).putExtra("ARG_LOGIN_COMPLETE", true)
            .putExtra("ARG_URL", NewUrls.URL_MAIN + NewUrls.URL_APP_NOTIFICATION))
        screen = AppHost.launch<NotificationActivity>(AppHost.nextStarted()!!).get()
    }

    private fun rows(): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.notification_recyclerview)
        // A list that is not visible counts as empty. Only laid-out children are read, so rows
        // scrolled off screen are not seen.
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls until the visible titles equal the given ones in the same order, and returns false if
     * they never do; callers assert on the result.
     */
    private fun shows(vararg titles: String) =
        AppHost.waitFor { rows().map { it.findViewById<TextView>(R.id.notification_title).text.toString() } == titles.toList() }

    @Test
    fun messagesOfTheLastThreeWeeksShownByTabAndDeleteRemovesOne() {
        // The messages are 1, 20 and 22 days old. Only the first two fall inside three weeks (21
        // days), and they are expected newest first.
        store("예약 확정", "https://www.tourhome.example/m/rsv/1", "1", 1.0)
        store("겨울 특가", "https://www.tourhome.example/m/event/7", "2", 20.0)
        store("지난 예약", "https://www.tourhome.example/m/rsv/0", "1", 22.0)
        open()
        val tabs = screen.findViewById<TabLayout>(R.id.notification_tablayout)
        assertEquals(listOf("전체", "예약 정보", "광고·이벤트"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(shows("예약 확정", "겨울 특가"))

        // Tab 1 keeps only the type "1" message here. Deleting it leaves the empty view. Back on
        // tab 0 only the type "2" message remains, so the deletion holds across tabs.
        tabs.getTabAt(1)!!.select()
        assertTrue(shows("예약 확정"))
        rows()[0].findViewById<View>(R.id.notification_del).performClick()
        assertTrue(AppHost.waitFor { screen.findViewById<View>(R.id.notification_emptyview).visibility == View.VISIBLE })
        tabs.getTabAt(0)!!.select()
        assertTrue(shows("겨울 특가"))

        // The settings button inside the box opens SettingActivity.
        screen.findViewById<View>(R.id.notification_settings_btn).performClick()
        assertEquals(SettingActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun aTapOpensTheLinkParameterOrElseTheLinkItself() {
        // The first link carries a percent-encoded link parameter, which must be opened decoded.
        // The second link has no such parameter and opens as stored.
        store("이벤트", "https://www.tourhome.example/app/push?link=https%3A%2F%2Fwww.tourhome.example%2Fm%2Fevent%2F7", "2", 1.0)
        store("항공권", "https://www.tourhome.example/m/airlink/seoul", "1", 2.0)
        open()
        assertTrue(shows("이벤트", "항공권"))
        for ((row, url) in listOf(0 to "https://www.tourhome.example/m/event/7", 1 to "https://www.tourhome.example/m/airlink/seoul")) {
            rows()[row].performClick()
            val next = AppHost.nextStarted()!!
            assertEquals(MainWebActivity::class.java.name, next.component!!.className)
            assertEquals(url, next.getStringExtra("ARG_URL"))
        }
    }
}
