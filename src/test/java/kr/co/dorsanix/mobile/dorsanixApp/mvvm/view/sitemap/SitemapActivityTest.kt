/*
 * Covers the sitemap screen, with menus served by the local backend. open launches the screen with
 * a refferPath extra, keeps its full-menu RecyclerView in all, and waits until a second item is
 * bound; tap clicks an item's container by adapter position. The tests check the top-menu row, the
 * flattened full list and its grid span sizes, and how the view model handles menu answers that
 * lack groups. They also check the analytics events a tap sends, caught by a plugin added to the
 * app's Amplitude instance through reflection. Item taps are expected to open the main web screen
 * at the menu's URL.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import java.util.Collections
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewAmplitude
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap.SitemapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SitemapActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open; tap uses it, so it fails if called before open.
     */
    private lateinit var all: RecyclerView

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * The default refferPath is /m/index, which the tracked events repeat as pathTagging.
     */
    private fun open(intent: Intent = Intent(app, SitemapActivity::class.java).putExtra("refferPath", "/m/index")): SitemapActivity {
        val sitemap = AppHost.launch<SitemapActivity>(intent).get()
        all = sitemap.findViewById(R.id.sitemap_gnb_all_list)
        // Position 1 is the first sub menu, so a bound holder there means the list has been filled
        // and laid out.
        assertTrue(AppHost.waitFor { all.findViewHolderForAdapterPosition(1) != null })
        return sitemap
    }

    private fun tap(position: Int) =
        all.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.gnb_all_item_container).performClick()

    @Test
    fun menuButtonOpensTheSiteMapAndASubMenuOpensItsPage() {
        // The main screen starts at /m/index. The menu button must hand that path to the sitemap
        // as refferPath.
        val main = AppHost.launch<MainWebActivity>(Intent(app, MainWebActivity::class.java)
            .putExtra("ARG_URL", "${AppHost.backend.url}/m/index").putExtra("ARG_LOGIN_COMPLETE", true)).get()
        main.mBinding.bottombarMenu.performClick()
        val sitemap = open(AppHost.nextStarted()!!)
        assertEquals("/m/index", sitemap.intent.getStringExtra("refferPath"))

        val mainList = sitemap.findViewById<RecyclerView>(R.id.sitemap_gnb_main_list)
        // Only laid-out children are read, and all three top menus are expected among them in
        // served order.
        assertEquals(listOf("해외여행", "국내여행", "항공"), (0 until mainList.childCount)
            .map { mainList.getChildAt(it).findViewById<TextView>(R.id.gnb_main_item_title).text.toString() })
        // Position 1 holds the first sub menu of the first top menu, and tapping it opens that sub
        // menu's page.
        assertEquals("유럽", all.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.gnb_all_item_sub_title).text)
        tap(1)
        val next = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.tourhome.example/m/overseas/europe", next.getStringExtra("ARG_URL"))
    }

    @Test
    fun allMenusAreTopMenusWithTheirMobileSubMenusAndTopMenusSpanTheRow() {
        open()
        val adapter = all.adapter as SitemapGnbAllListAdapter
        // Each top menu is followed by its sub menus: 해외여행 by 유럽 and 동남아, 국내여행 by 제주, and 항공 by
        // none.
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        // 항공 (AC00000) is listed without its sub menu; mobileYn "N" menus are left out
        assertEquals(listOf("해외여행", "유럽", "동남아", "국내여행", "제주", "항공"), items.map { it.dspNm })
        // Top menus take span 2 and sub menus span 1. For example, 유럽 and 동남아 (positions 1 and 2)
        // share a row, and 국내여행 starts the next one.
        val spans = (all.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(2, 1, 1, 2, 1, 2), items.indices.map { spans.getSpanSize(it) })
    }

    @Test
    fun menuAnswersWithoutTheSubMenuGroupOrAnyGroupGiveShorterLists() {
        // The provider is the activity's own, so this is the view model the screen already uses,
        // and its LiveData receives the new answers.
        val vm = ViewModelProvider(open())[SitemapViewModel::class.java]
        vm.getGnbMainMenuList("A", "A000000", "1") // the top-menu group alone
        // With group 1 alone, the full list holds only the three top menus.
        assertTrue(AppHost.waitFor { vm.gnbAllMenuList.value?.status == ApiStatus.SUCCESS })
        assertEquals(listOf("해외여행", "국내여행", "항공"), vm.gnbAllMenuList.value!!.data!!.map { it.dspNm })

        // An answer whose body is empty must give empty lists for both the main and full menus,
        // with SUCCESS status rather than an error.
        AppHost.backend.route("POST", "/global/menu/list") { Backend.ok(mapOf("code" to "200", "body" to emptyMap<String, Any>())) }
        vm.getGnbMainMenuList("A", "A000000", "1,2")
        assertTrue(AppHost.waitFor { vm.gnbMainMenuList.value?.status == ApiStatus.SUCCESS })
        assertEquals(emptyList<Any>(), vm.gnbMainMenuList.value!!.data)
        assertEquals(emptyList<Any>(), vm.gnbAllMenuList.value!!.data)
    }

    @Test
    fun menuTapsAreTrackedWithTheTopMenuOfASubMenu() {
        val events = Collections.synchronizedList(mutableListOf<BaseEvent>())
        // The private amplitude field is read by reflection to reach the SDK instance. A Before
        // plugin sees each event before it is processed and keeps only gnb_click events. The list
        // is synchronized because the plugin and the test may run on different threads.
        val amplitude = NewAmplitude::class.java.getDeclaredField("amplitude").apply { isAccessible = true }
            .get(NewAmplitude.getInstance(app)) as Amplitude
        amplitude.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent {
                if (event.eventType == "gnb_click") events += event
                return event
            }
        })
        open()
        tap(0)
        tap(1)
        assertTrue(AppHost.waitFor { events.size == 2 })
        // These properties are shared by both events: not logged in, an empty customer number, and
        // refferPath as pathTagging.
        val common = mapOf("login" to false, "webCustNo" to "", "pathTagging" to "/m/index",
            "pathLanding" to "/m/sitemap", "deviceType" to "APP_AOS")
        // A top-menu tap sends selectDiv 1 with that menu. A sub-menu tap sends 2, keeps its top
        // menu's code and name, and adds the sub menu's code and name.
        assertEquals(common + mapOf("selectDiv" to "1", "menuSeq" to 1, "dspMenuCd" to "AA", "dspMenuNm" to "해외여행"),
            events[0].eventProperties)
        assertEquals(common + mapOf("selectDiv" to "2", "menuSeq" to 1, "dspMenuCd" to "AA", "dspMenuNm" to "해외여행",
            "subDspMenuCd" to "AA10000", "subDspMenuNm" to "유럽"), events[1].eventProperties)
    }
}
