package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash

import android.content.Context
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth.AuthActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun firstRunGoesToTheNoticeThenToTheMainScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AuthActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        RuntimeEnvironment.getApplication().getSharedPreferences("auth_check", Context.MODE_PRIVATE)
            .edit().putBoolean("auth_checked", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("ARG_LOGIN_COMPLETE"))
    }
}
