/*
 * Checks the push message list screen against the AppDatabase. Two NewMsgItem rows are inserted
 * directly through the DAO before the activity is built. The test then works the sort dialog,
 * expands a row, follows its detail link, deletes every message and opens settings. Local helpers
 * read row titles from the RecyclerView's laid-out children. They also idle the main looper after
 * each click, so posted UI work is applied before the next assertion.
 */
package kr.co.dorsanix.mobile.dorsanixApp

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.AppDatabase
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import org.junit.Assert.assertEquals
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
class NewPushListActivityTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun filterByAdPrefixOpenAMessageAndItsDetailLinkThenDeleteAll() {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).NewMsgItemDao()
        val now = System.currentTimeMillis()
        // The first row's message starts with the ad prefix and has category "2". The second row
        // has category "1", carries a link and is one second older. The first wait expects the ad
        // row to be listed first.
        dao.insert(NewMsgItem(null, "겨울 특가", "(광고) 겨울 여행 특가", "", "2", now))
        // The target page sits percent-encoded in the link query parameter. The detail click below
        // expects MainWebActivity to receive that page decoded, as ARG_URL.
        dao.insert(NewMsgItem(null, "예약 확정", "예약이 확정되었습니다.",
            "https://www.tourhome.example/app/push?link=https%3A%2F%2Fwww.tourhome.example%2Fm%2Frsv%2F1", "1", now - 1000))
        val screen = Robolectric.buildActivity(NewPushListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.push_recyclerview)
        // Only children currently attached to the RecyclerView are read. titles therefore reflects
        // the rows on screen, not the adapter's full item count.
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtPushItemTitle).text.toString() }
        fun click(view: View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // Opens the sort dialog, sets the NumberPicker that forms the dialog's view and confirms
        // with the positive button. The asserts expect value 2 to keep only the ad row and relabel
        // the sort button, and value 1 to keep only the other row.
        fun filter(value: Int) {
            click(screen.findViewById(R.id.btnPushSort))
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as NumberPicker).value = value
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // The list is filled after setup returns. The test therefore polls with AppHost.waitFor
        // until both rows appear, rather than asserting straight away.
        assertTrue(AppHost.waitFor { titles() == listOf("겨울 특가", "예약 확정") })

        filter(2)
        assertEquals(listOf("겨울 특가"), titles())
        assertEquals("광고/이벤트", screen.findViewById<TextView>(R.id.btnPushSort).text)
        filter(1)
        assertEquals(listOf("예약 확정"), titles())

        // Clicking the row header is expected to make its footer visible with the full message
        // text.
        click(list.getChildAt(0).findViewById(R.id.parentPushItem))
        val row = list.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.parentPushItemFooter).visibility)
        assertEquals("예약이 확정되었습니다.", row.findViewById<TextView>(R.id.txtPushFooterMsg).text)
        click(row.findViewById(R.id.btnPushFooterDetail))
        val next = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.tourhome.example/m/rsv/1", next.getStringExtra("ARG_URL"))

        // Delete-all must empty the adapter and the table alike, and must show the empty-data
        // view.
        click(screen.findViewById(R.id.btnPushAllDel))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.push_empty_data_view).visibility)
        assertTrue(dao.selectAll().isEmpty())
        click(screen.findViewById(R.id.btnSetting))
        assertEquals(SettingActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
