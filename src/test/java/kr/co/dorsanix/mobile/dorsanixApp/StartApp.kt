/*
 * Walks the first-run launch path and prints what each screen shows. The splash is built directly.
 * Each following screen is launched from the intent the previous one started. The final main web
 * screen's loaded URL must equal the backend's root URL. show collects visible text by a
 * depth-first walk of the view tree, starting at the window's decor view.
 */
package kr.co.dorsanix.mobile.dorsanixApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewAuthActivityBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as README shows it: the app launched from its icon on a first run, each screen it
 * reaches printed with its visible text, and the page the main screen loads.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = AppHost.start()
        println("backend stand-in: ${backend.url}")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        // The intent started by the splash is taken from AppHost.nextStarted and launched as a
        // plain Activity. The test only reads its text and its root view.
        val notice = AppHost.launch<Activity>(AppHost.nextStarted()!!).get()
        show(notice)
        // The notice layout is bound from the content view's first child. This lets the OK layout
        // be clicked through the generated binding.
        NewAuthActivityBinding.bind(notice.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).authOkLayout.performClick()
        val main = AppHost.launch<MainWebActivity>(AppHost.nextStarted()!!).get()
        // The WebView's URL is set after launch returns, so the test polls for it. The wait's
        // result is not checked here, because the final assertEquals fails the test anyway.
        AppHost.waitFor { shadowOf(main.mBinding.webview1).lastLoadedUrl != null }
        show(main)
        println("web view loads: ${shadowOf(main.mBinding.webview1).lastLoadedUrl}")
        println("requests served: ${backend.log}")
        assertEquals(backend.url + "/", shadowOf(main.mBinding.webview1).lastLoadedUrl)
    }

    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Returning on a non-visible view also skips its whole subtree. Text inside a hidden
            // container is therefore never printed.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
