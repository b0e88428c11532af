/*
 * Exercises the shared NewBaseActivity services through an AuthActivity built fresh in setUp,
 * after AppHost.start. The services covered are push registration against the backend,
 * channel-code lookup by URL host, recursive directory deletion, and where user info is read from.
 * The push test relies on the backend recording each request in log and keeping registered pushes
 * in pkgApi.pushes.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common

import android.net.Uri
import java.io.File
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The base screen services, on a real screen (the first-run notice). */
@RunWith(RobolectricTestRunner::class)
class NewBaseActivityTest {
    private lateinit var backend: Backend
    private lateinit var screen: NewBaseActivity

    @Before
    fun setUp() {
        backend = AppHost.start()
        screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    @Test
    fun pushChainStoresThePushIdAndBothAgreementsReachTheServer() {
        screen.initPushSetting(screen, "push-token-1")
        // The three requests chain one after another. The wait therefore needs both the log length
        // and the info agreement flag; the count alone could be reached before the last update is
        // visible.
        assertTrue(AppHost.waitFor { backend.log.size == 3 && backend.pkgApi.pushes.values.all { it.get("INFO_AGREE_YN").asString == "Y" } })
        val push = backend.pkgApi.pushes.values.single()
        // Each log entry is cut down to its last path segment without extension. The order
        // regPush, then the two agreement updates, is thus compared independently of host and
        // prefix.
        assertEquals(listOf("regPush", "modPushADAgree", "modPushInfoAgree"), backend.log.map { it.substringAfterLast('/').substringBefore('.') })
        assertEquals(push.get("PUSH_SEQ").asString, screen.getPreferenceManager().read(NewBaseActivity.KEY_PUSH_ID, ""))
        assertEquals("Y", push.get("AD_AGREE_YN").asString)
    }

    @Test
    fun channelCodeTakesTheMostSpecificHostFirst() {
        // The mpkg host must give pkg002 even though it also contains the pkg host text, which is
        // why the more specific host must be checked first. The www URL is passed encoded, and an
        // input with no host must give the empty code.
        val codes = listOf("https://mpkg.tourhome.example/a", "https://pkg.tourhome.example/a",
            Uri.encode("https://www.tourhome.example/m?x=1"), "https://travelai.tourhome.example", "/no/host")
            .map { screen.getTargetChannelCode(it) }
        assertEquals(listOf("pkg002", "pkg001", "main001", "travel001", ""), codes)
    }

    @Test
    fun deleteDirReportsWhetherTheTreeWentAway() {
        val root = File(screen.cacheDir, "web").apply { File(this, "a/b").mkdirs(); File(this, "a/b/c.txt").writeText("x") }
        assertTrue(screen.deleteDir(root))
        assertFalse(root.exists())
        // Deleting the tree again, now that it is missing, returns false, and so does passing
        // null.
        assertFalse(screen.deleteDir(root))
        assertFalse(screen.deleteDir(null))
    }

    @Test
    fun userInfoComesFromTheStoreWithAutoLoginElseFromTheApplication() {
        screen.setUserInfo("""{"body":{"webCustNo":"1000001"}}""")
        screen.getDorsaNixApplication().setUserInfoStr("""{"body":{"webCustNo":"2000002"}}""")
        assertEquals("2000002", screen.getUserInfo()!!.webCustNo)
        screen.getPreferenceManager().save(NewBaseActivity.KEY_AUTOLIGIN_CHK, true)
        assertEquals("1000001", screen.getUserInfo()!!.webCustNo)
        screen.getPreferenceManager().save(NewBaseActivity.KEY_USERINFO, "")
        assertNull(screen.getUserInfo())
    }
}
