package kr.co.dorsanix.mobile.dorsanixApp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewAmplitude
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What Android and the servers do around the app in a test: the backend stand-in on this machine
 * (NewUrls point at it), the content providers started with the process, a fresh app state, and
 * the main looper run while the app waits for the network.
 */
object AppHost {
    /** One stand-in for the whole run, so URLs built once from NewUrls (NewNet) stay valid. */
    val backend: Backend by lazy { Backend().start().also { pointUrlsAt(it.url) } }

    /** Call first in each test: resets the stand-in and the app's process-wide state. */
    fun start(): Backend {
        backend.reset()
        for ((type, fields) in listOf(
            NewPreferenceManager::class.java to listOf("sPrefMgr", "prefs", "mContext"),
            AppDatabase::class.java to listOf("instance"),
            NewNet::class.java to listOf("mInstance"),
            NewAmplitude::class.java to listOf("mInstance"),
            FirebaseMessaging::class.java to listOf("store")
        )) for (name in fields) type.getDeclaredField(name).apply {
            isAccessible = true
            (get(null) as? AppDatabase)?.close()
            set(null, null)
        }
        com.navercorp.nid.NaverIdLoginSDK.account = null
        com.kakao.sdk.user.UserApiClient.instance.account = null
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "kr.co.dorsanix.mobile.dorsanixApp.firebaseinitprovider")
        return backend
    }

    /** The app's settings file (NewPreferenceManager and the Hilt-provided SharedPreferences). */
    val prefs: android.content.SharedPreferences
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("NewPreferenceManager", android.content.Context.MODE_PRIVATE)

    fun pointUrlsAt(url: String) {
        NewUrls.URL_MAIN = url; NewUrls.URL_PKG = url; NewUrls.URL_MPKG = url; NewUrls.URL_MPKG_API = url
        NewUrls.URL_ACCOUNT = url; NewUrls.URL_ACCOUNTS = url; NewUrls.URL_LINKAPI = url
        NewUrls.URL_LINKAPI_AUTH = url; NewUrls.URL_SCDN = url; NewUrls.URL_MAIN_OTA = url; NewUrls.URL_NETHRU = url
        NewUrls.URL_AMPLITUDE = "$url/2/httpapi"
        NewUrls.URL_HOME = "$url/"; NewUrls.URL_GOODS = "$url/common/searchGoods.yb"; NewUrls.URL_MENU = "$url/m/sitemap"
        NewUrls.URL_MYPAGE = "$url/mypage/index.yb"; NewUrls.URL_RECENTLY_VIEW = "$url/common/recentlyView.yb"
        NewUrls.URL_HOME_OTA = "$url/"; NewUrls.URL_QNA_OTA = "$url/my-qna-list"; NewUrls.URL_MYPAGE_OTA = "$url/my-reservation-list"
    }

    /** Runs the main looper (and its delayed messages) until done() holds or the time is up. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next activity the app asked to start, waiting for it as a user would. */
    fun nextStarted(seconds: Long = 10): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitFor(seconds) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** Starts the activity an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): ActivityController<T> {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup()
    }
}
