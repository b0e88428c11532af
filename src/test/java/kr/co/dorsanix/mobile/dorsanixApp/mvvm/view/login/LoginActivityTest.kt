/*
 * Tests LoginActivity sign-in against the backend started by AppHost. It covers email login with
 * token storage, local input checks, server errors, an accounts host that fails, the password
 * toggle, Naver and Kakao logins, and the bottom banner. Helpers open the screen with string
 * extras, fill both fields and click login, and take the next started MainWebActivity intent.
 * Another helper polls an error view until it is visible with the expected text. Some tests change
 * a backend route, NewUrls.URL_ACCOUNTS or the SDK account objects before acting.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.data.NidProfile
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login.LoginViewModel
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    /**
     * Extras are given as name-value pairs and all put in as strings. A plain open needs none.
     */
    private fun open(vararg extras: Pair<String, String>): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        for ((name, value) in extras) intent.putExtra(name, value)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun LoginActivity.signIn(id: String, pw: String) {
        mBinding.inputId.setText(id)
        mBinding.inputPw.setText(pw)
        mBinding.loginBtn.performClick()
    }

    /** The main-screen intent the login screen starts next. */
    private fun mainScreen(): Intent =
        AppHost.nextStarted()!!.also { assertEquals(MainWebActivity::class.java.name, it.component!!.className) }

    /**
     * Polls because messages appear after asynchronous work. The expected text doubles as the
     * assertion message.
     */
    private fun shown(view: TextView, text: String) {
        assertTrue(text, AppHost.waitFor { view.visibility == View.VISIBLE && view.text.toString() == text })
    }

    @Test
    fun emailLoginLandsOnTheReturnUrlWithTokensStored() {
        val returnUrl = backend.url + "/m/mypage?tab=1"
        val screen = open("returnUrl" to Uri.encode(returnUrl))
        // Auto-login is checked, so the sign-in must also obtain and store an auto token and set
        // KEY_AUTOLIGIN_CHK.
        screen.mBinding.autoLoginCb.isChecked = true
        screen.signIn("traveler@tourhome.example", "sunny-beach-7")

        val next = mainScreen()
        assertEquals(returnUrl, next.getStringExtra("ARG_URL"))
        assertTrue(next.getBooleanExtra("ARG_LOGIN_COMPLETE", false))
        // Each stored token is looked up in the backend's issued-token maps. This proves it is a
        // real token issued for this user, not just any string.
        val prefs = screen.getSharedPreferences("NewPreferenceManager", Context.MODE_PRIVATE)
        val user = "traveler@tourhome.example"
        assertEquals(user, backend.accessTokens[prefs.getString("ACCOUNTS_ACCESS_TOKEN", "")])
        assertEquals(user, backend.refreshTokens[prefs.getString("ACCOUNTS_REFRESH_TOKEN", "")])
        assertEquals(user, backend.autoTokens[prefs.getString("ACCOUNTS_AUTO_TOKEN", "")])
        assertTrue(prefs.getBoolean("KEY_AUTOLIGIN_CHK", false))
    }

    @Test
    fun inputChecksStopBeforeTheServer() {
        val screen = open()
        val b = screen.mBinding
        // Every case here must fail before any request is made. The final check on the log
        // confirms that sign-in was never called.
        screen.signIn("", "sunny-beach-7")
        shown(b.idErrorMsg, screen.getString(R.string.txt_login_msg_empty_id))
        screen.signIn("traveler@tourhome.example", "")
        shown(b.pwErrorMsg, screen.getString(R.string.txt_login_msg_empty_pw))
        // The id message must be hidden once the password message appears, so only one error view
        // shows at a time.
        assertEquals(View.GONE, b.idErrorMsg.visibility)
        // short-7 supplies a password, but the local password rule rejects it and shows the
        // wrong-password text.
        screen.signIn("traveler@tourhome.example", "short-7")
        shown(b.pwErrorMsg, screen.getString(R.string.txt_login_msg_wrong_pw))
        assertFalse(backend.log.any { it.endsWith("/api/sign-in") })
    }

    @Test
    fun signInErrorsShowTheMessageOrTheLockPage() {
        val screen = open()
        screen.signIn("traveler@tourhome.example", "wrong-password")
        shown(screen.mBinding.pwErrorMsg, "아이디 또는 비밀번호가 맞지 않습니다.")

        screen.signIn("locked@tourhome.example", "locked-pass-1")
        val lock = mainScreen()
        // The lock page is the accounts URL plus /lock, and the intent is marked as not logged in.
        assertEquals(NewUrls.URL_ACCOUNTS + "/lock", lock.getStringExtra("ARG_URL"))
        assertFalse(lock.getBooleanExtra("ARG_LOGIN_COMPLETE", true))

        // tokens without an access token fail the sign-in, also with auto-login on
        backend.route("POST", "/api/oauth2/token") { Backend.ok(mapOf("code" to "200", "body" to mapOf("refresh_token" to "r-1"))) }
        val again = open()
        again.mBinding.autoLoginCb.isChecked = true
        again.signIn("traveler@tourhome.example", "sunny-beach-7")
        shown(again.mBinding.pwErrorMsg, again.getString(R.string.txt_login_msg_login_fail))
    }

    @Test
    fun signInTheServerRefusesShowsTheFailMessage() {
        NewNet.URL_LOGOUT_3 // NewNet's URLs are built once: build them from the right host first
        // The accounts URL is saved and restored in finally. Only the screen built inside the try
        // sees the failing host, and later tests are unaffected.
        val accounts = NewUrls.URL_ACCOUNTS
        NewUrls.URL_ACCOUNTS = backend.url + "/down/"
        val failing = try { open() } finally { NewUrls.URL_ACCOUNTS = accounts }
        failing.signIn("traveler@tourhome.example", "sunny-beach-7")
        shown(failing.mBinding.pwErrorMsg, failing.getString(R.string.txt_login_msg_login_fail))
    }

    @Test
    fun showPasswordKeepsATextField() {
        val b = open().mBinding
        b.inputPwView.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.inputPw.inputType)
        b.inputPwView.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, b.inputPw.inputType)
    }

    @Test
    fun snsLoginOpensSignUpForANewAccountAndSignsInALinkedOne() {
        // The Naver SDK gets a profile the test treats as a new account. The screen is expected to
        // open the join page with snsType 01 and that id.
        NaverIdLoginSDK.account = NidProfile("naver-new-1", "홍길동", "new@naver.example")
        val screen = open()
        screen.mBinding.btnLoginNaver.performClick()
        assertEquals(NewUrls.URL_ACCOUNTS + NewUrls.URL_JOIN_AUTH_MAIN + "?snsType=01&snsId=naver-new-1",
            mainScreen().getStringExtra("ARG_URL"))
        // Waits until all of the screen's lifecycle coroutines have ended, so the Naver flow
        // cannot still be running when the Kakao click starts.
        assertTrue(AppHost.waitFor { screen.lifecycleScope.coroutineContext.job.children.none() })

        // This Kakao account's email is the SNS-only member the other login tests use. The login
        // must complete, land on the main URL and set ARG_LOGIN_COMPLETE.
        UserApiClient.instance.account = User(5550002, Account("kakao-only@tourhome.example", "이간편", null))
        screen.mBinding.btnLoginKaKao.performClick()
        val next = mainScreen()
        assertEquals(NewUrls.URL_MAIN, next.getStringExtra("ARG_URL"))
        assertTrue(next.getBooleanExtra("ARG_LOGIN_COMPLETE", false))
    }

    @Test
    fun bottomBannerIsTheFirstMobileOne() {
        val screen = open()
        // ViewModelProvider on the screen gives the view model scoped to that activity, so its
        // LiveData is the one the screen fills.
        val banner = ViewModelProvider(screen)[LoginViewModel::class.java].loginBottomBannerData
        assertTrue(AppHost.waitFor { banner.value?.status == ApiStatus.SUCCESS })
        screen.mBinding.loginBanner.performClick()
        // Clicking the banner must open the link of the first mobile banner the backend returns.
        assertEquals("https://www.tourhome.example/m/event/members", mainScreen().getStringExtra("ARG_URL"))
    }
}
