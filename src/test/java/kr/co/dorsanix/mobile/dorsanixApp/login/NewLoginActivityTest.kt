/*
 * Tests the email login screen NewLoginActivity against the backend started by AppHost. open
 * builds the screen with an encoded returnUrl extra, and signIn types the credentials and clicks
 * the button. openedUrl takes the next started intent, checks that it targets MainWebActivity and
 * parses its ARG_URL. Outcomes are read either from that URL's query parameters or from the
 * password error text.
 */
package kr.co.dorsanix.mobile.dorsanixApp.login

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.util.Base64
import android.view.View
import kr.co.dorsanix.mobile.dorsanixApp.AppHost
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.backend.Backend
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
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
class NewLoginActivityTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    /**
     * The default return URL is the main URL in encoded form, matching the returnUrl extra shape
     * used in every test here.
     */
    private fun open(returnUrl: String = Uri.encode(NewUrls.URL_MAIN)): NewLoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewLoginActivity::class.java).putExtra("returnUrl", returnUrl)
        return Robolectric.buildActivity(NewLoginActivity::class.java, intent).setup().get()
    }

    private fun NewLoginActivity.signIn(id: String, pw: String) {
        mBinding.inputId.setText(id)
        mBinding.inputPw.setText(pw)
        mBinding.btnLogin.performClick()
    }

    private fun openedUrl(): Uri {
        val next = AppHost.nextStarted()!!
        assertEquals(MainWebActivity::class.java.name, next.component!!.className)
        return Uri.parse(next.getStringExtra("ARG_URL"))
    }

    @Test
    fun emailLoginOpensTheAuthorizationUrl() {
        val returnUrl = backend.url + "/m/mypage"
        // The id is padded with spaces, yet the account's customer number is still expected. The
        // id must therefore reach the server with the spaces removed.
        open(Uri.encode(returnUrl)).signIn(" traveler@tourhome.example ", "sunny-beach-7")

        val url = openedUrl()
        // Only the part before the query is compared with the authorization URL. The query must
        // carry webCustNo, autoSignIn Y, a non-empty otpToken and the return URL decoded back to
        // its plain form.
        assertEquals(NewNet.URL_LOGIN_AUTHORIZATION, url.toString().substringBefore('?'))
        assertEquals("1000001", url.getQueryParameter("webCustNo"))
        assertEquals("Y", url.getQueryParameter("autoSignIn"))
        assertTrue(url.getQueryParameter("otpToken")!!.isNotEmpty())
        assertEquals(returnUrl, url.getQueryParameter("returnUrl"))
    }

    @Test
    fun snsMemberLockedAccountAndWrongPasswordAnswers() {
        val screen = open()
        val msg = screen.mBinding.loginPwErrorMsg
        screen.signIn("kakao-only@tourhome.example", "any-password")
        val sns = screen.getString(R.string.txt_login_msg_sns_not_pw)
        // The error text appears only after the network call returns, so each check polls. The
        // same error view serves the SNS-only and wrong-password cases.
        assertTrue(AppHost.waitFor { msg.visibility == View.VISIBLE && msg.text.toString() == sns })

        screen.signIn("traveler@tourhome.example", "wrong-password")
        val wrong = screen.getString(R.string.txt_login_msg_wrong_id_pw)
        assertTrue(AppHost.waitFor { msg.text.toString() == wrong })

        screen.signIn("locked@tourhome.example", "locked-pass-1")
        val lock = openedUrl()
        // A locked account leaves for the account lock page. The id is Base64-encoded without line
        // wraps and passed in the uid parameter.
        assertEquals(NewUrls.URL_ACCOUNT + NewUrls.URL_ACCOUNT_LOCK, lock.toString().substringBefore('?'))
        assertEquals(Base64.encodeToString("locked@tourhome.example".toByteArray(), Base64.NO_WRAP), lock.getQueryParameter("uid"))
    }

    @Test
    fun showPasswordKeepsATextField() {
        val b = open().mBinding
        // Each click toggles between visible and hidden password. TYPE_CLASS_TEXT is kept in both
        // states, so the field stays a text field.
        b.viewPw.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.inputPw.inputType)
        b.viewPw.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, b.inputPw.inputType)
    }
}
