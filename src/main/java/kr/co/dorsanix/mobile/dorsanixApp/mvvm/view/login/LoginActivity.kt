/*
 * Runs the login screen. onCreate reads the navigation extras, wires the view listeners in init,
 * then observes two LiveData streams from LoginViewModel: one for the bottom advertising banner
 * and one for sign-in results. It also launches the banner load. Email, Naver and Kakao sign-in
 * calls all go through the view model, and consumeLoginResult turns sign-in results into inline
 * error text or a hand-off to MainWebActivity. Every navigation builds the same MainWebActivity
 * intent in finishGotoUrl, carrying the target URL plus the setting-move and login-complete flags.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.navercorp.nid.NaverIdLoginSDK
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.common.setImageWithGlide
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivityLoginAccountsBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LoginBottomBannerData
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login.LoginViewModel

/**
 * Hilt generates Hilt_LoginActivity on top of NewBaseActivity, which lets the viewModels()
 * delegate below receive a Hilt-provided LoginViewModel.
 */
@AndroidEntryPoint(NewBaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    lateinit var mBinding: NewActivityLoginAccountsBinding
    private val TAG = LoginActivity::class.simpleName
    /**
     * Held URL-encoded: the fallback is built with Uri.encode and every use decodes it with
     * Uri.decode, so a returnUrl extra is expected to arrive encoded as well.
     */
    private var mReturnUrl = ""
    private var mChannelCode = ""
    private var mPageType = ""
    /**
     * Like mReturnUrl, this and mSearchRervUrl are passed through Uri.decode before use.
     */
    private var mPreviousUrl = ""
    private var mSearchRervUrl = ""
    /**
     * Both banner fields keep their defaults until a successful banner response arrives, so a
     * banner tap before then does nothing.
     */
    private var mLoginBannerUrl = ""
    private var mLoginBannerNewWindow = false

    private val SNS_TYPE_NAVER = "01"
    private val SNS_TYPE_FACEBOOK = "02"
    private val SNS_TYPE_KAKAO = "03"
    private val SNS_TYPE_GOOGLE = "04"
    private val SNS_TYPE_APPLE = "05"

    private val mViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = NewActivityLoginAccountsBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)

        // Without a returnUrl extra, a successful login or guest reservation lands on the main URL
        // after decoding.
        mReturnUrl = intent.getStringExtra("returnUrl") ?: Uri.encode(NewUrls.URL_MAIN)
        mChannelCode = intent.getStringExtra("channelCode") ?: ""
        mPageType = intent.getStringExtra("pageType") ?: ""
        mPreviousUrl = intent.getStringExtra("previousUrl") ?: ""
        mSearchRervUrl = intent.getStringExtra("searchRervUrl") ?: ""
        // isSettingMove is declared next to finishGotoUrl and is forwarded unchanged in every
        // intent that method builds.
        isSettingMove = intent.getBooleanExtra("ARG_SETTING_MOVE", false)

        // init runs before the observers are attached; it sets listeners and restores the stored
        // auto-login choice.
        init()

        //광고배너 관측
        mViewModel.loginBottomBannerData.observe(this, Observer {
            consumeLoginBottomBannerResult(it)
        })
        //로그인 관측
        mViewModel.signInResultData.observe(this, Observer {
            consumeLoginResult(it)
        })

        //배너 받아오기
        lifecycleScope.launch {
            mViewModel.loadLoginBottomBannerData()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Only SUCCESS changes state, and a null payload leaves the banner untouched. Example:
     * moFilePath "/a.jpg" loads URL_SCDN + "/a.jpg". A moNewWindowYn of "Y" sets the new-window
     * flag, and any other value clears it.
     */
    fun consumeLoginBottomBannerResult(resource: LinkApiResponse<LoginBottomBannerData>) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                Log.e(TAG, "consumeLoginBottomBannerResult LOADING!!!")
            }
            ApiStatus.ERROR -> {
                Log.e(TAG, "consumeLoginBottomBannerResult ERROR!!!")
            }
            ApiStatus.SUCCESS -> {
                Log.e(TAG, "consumeLoginBottomBannerResult SUCCESS!!!")
                val loginBannerData = resource.data
                loginBannerData?.let {
                    mBinding.loginBanner.setImageWithGlide(NewUrls.URL_SCDN + it.moFilePath)
                    mLoginBannerUrl = it.moUrl.toString()
                    mLoginBannerNewWindow = it.moNewWindowYn == "Y"
                }
            }
        }
    }

    /**
     * Errors are told apart only by the throwable's message text. Known codes map to messages
     * under the ID or password field, an empty message shows nothing, and any other text is shown
     * under the password field as-is.
     */
    fun consumeLoginResult(resource: LinkApiResponse<String>) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                Log.e(TAG, "consumeLoginResult LOADING!!!")
            }
            ApiStatus.ERROR -> {

                // A message starting with the accounts join-auth URL is treated as the next page
                // itself. For example, that URL plus a query string is opened unchanged with
                // loginComplete false.
                if (resource.throwable != null && resource.throwable?.message?.startsWith(NewUrls.URL_ACCOUNTS + NewUrls.URL_JOIN_AUTH_MAIN) == true) {
                    finishGotoUrl(resource.throwable?.message!!, false)
                } else {
                    // A null throwable or null message matches no listed case and reaches else.
                    when (resource.throwable?.message) {
                        "" -> {
                        }
                        "fail" -> {
                            mBinding.pwErrorMsg.visibility = View.VISIBLE
                            mBinding.pwErrorMsg.text = getString(R.string.txt_login_msg_login_fail)
                        }
                        "EMPTY_ID" -> {
                            mBinding.idErrorMsg.visibility = View.VISIBLE
                            mBinding.idErrorMsg.text = getString(R.string.txt_login_msg_empty_id)
                            // Selected states and error lines set here are reset on the next login
                            // tap.
                            mBinding.inputId.isSelected = true
                        }
                        "EMPTY_PW" -> {
                            mBinding.pwErrorMsg.visibility = View.VISIBLE
                            mBinding.pwErrorMsg.text = getString(R.string.txt_login_msg_empty_pw)
                            mBinding.inputPw.isSelected = true
                        }
                        "WRONG_PW" -> {
                            mBinding.pwErrorMsg.visibility = View.VISIBLE
                            mBinding.pwErrorMsg.text = getString(R.string.txt_login_msg_wrong_pw)
                            mBinding.inputPw.isSelected = true
                        }
                        "AUTH_ACCOUNT_LOCKED" -> {
                            // A locked account opens the accounts lock page instead of showing
                            // inline text.
                            finishGotoUrl(NewUrls.URL_ACCOUNTS + "/lock", false)
                        }
                        else -> {
                            mBinding.pwErrorMsg.visibility = View.VISIBLE
                            mBinding.pwErrorMsg.text = resource.throwable?.message
                        }
                    }
                }
            }

            // The only path that passes loginComplete true to finishGotoUrl.
            ApiStatus.SUCCESS -> {
                Log.e(TAG, "consumeLoginResult SUCCESS!!! : returnUrl : " + mReturnUrl)

                //로그인 성공시 returnUrl로 이동
                finishGotoUrl(Uri.decode(mReturnUrl), true)
            }
        }
    }


    /**
     * Shared by the back button and the system back callback. With a previousUrl it reopens that
     * page in MainWebActivity; otherwise it only finishes this activity.
     */
    fun moveBack() {
        Log.e(TAG, "onBackPressed : mPreviousUrl : " + mPreviousUrl)
        if (!TextUtils.isEmpty(mPreviousUrl)) {
            finishGotoUrl(Uri.decode(mPreviousUrl), false)
        } else {
            finish()
        }
    }

    private fun init() {
        mBinding.loginBackBtn.setOnClickListener {
            moveBack()
        }

        mBinding.inputPwView.setOnClickListener {
            visiblePw()
        }

        // Clears earlier error lines and selected states so that only the new attempt's errors
        // show. The raw field text, even when empty, is passed on; empty-field codes are handled
        // in consumeLoginResult.
        mBinding.loginBtn.setOnClickListener {
            mBinding.idErrorMsg.visibility = View.GONE
            mBinding.pwErrorMsg.visibility = View.GONE
            mBinding.inputId.isSelected = false
            mBinding.inputPw.isSelected = false

            mBinding.inputId.clearFocus()
            mBinding.inputPw.clearFocus()
            val inputId = mBinding.inputId.text.toString()
            val inputPw = mBinding.inputPw.text.toString()
            lifecycleScope.launch {
                mViewModel.emailLogin(inputId, inputPw, mBinding.autoLoginCb.isChecked)
            }
        }

        // Guest reservation continues to the return URL without signing in, so loginComplete stays
        // false.
        mBinding.reserveNoMemberBtn.setOnClickListener {
            finishGotoUrl(Uri.decode(mReturnUrl), false)
        }

        mBinding.searchId.setOnClickListener {
            //아이디 찾기 페이지로 이동
            finishGotoUrl(NewUrls.URL_ACCOUNTS + NewUrls.URL_ACCOUNT_FIND_ID, false)
        }
        mBinding.searchPw.setOnClickListener {
            //비밀번호 찾기 페이지로 이동
            finishGotoUrl(NewUrls.URL_ACCOUNTS + NewUrls.URL_ACCOUNT_FIND_PW, false)
        }

        // This button is only made visible when a search URL was supplied, as set further down in
        // init.
        mBinding.searchNoMemberBtn.setOnClickListener {
            finishGotoUrl(Uri.decode(mSearchRervUrl), false)
        }

        // The auto-login checkbox is read at tap time, so toggling it after tapping has no effect
        // on that attempt.
        mBinding.btnLoginNaver.setOnClickListener {
            lifecycleScope.launch {
                mViewModel.naverLogin(this@LoginActivity, mBinding.autoLoginCb.isChecked)
            }
        }
        mBinding.btnLoginKaKao.setOnClickListener {
            lifecycleScope.launch {
                mViewModel.kakaoLogin(this@LoginActivity, mBinding.autoLoginCb.isChecked)
            }
        }

        mBinding.signBtn.setOnClickListener {
            finishGotoUrl(NewUrls.URL_ACCOUNTS + NewUrls.URL_JOIN_MAIN, false)
        }

        mBinding.autoLoginCb.setOnClickListener {
            showAutoLoginMsg()
        }


        /*
        [광고 배너 > 클릭시 이벤트]
            - 광고 배너 클릭시 다른창으로 띄우거나 링크로 이동 (moNewWindowYn)
        */
        mBinding.loginBanner.setOnClickListener {
            // New-window links open in an external browser only when they start with "http"; other
            // new-window links are ignored. Links without the new-window flag open in
            // MainWebActivity.
            if (mLoginBannerUrl.isNotEmpty() == true) {
                if (mLoginBannerNewWindow) {
                    if (mLoginBannerUrl.startsWith("http")) {
                        //다른브라우저로 띄운다.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mLoginBannerUrl))
                        // EXTRA_APPLICATION_ID set to this package lets the browser reuse one
                        // window for links from this app.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.putExtra(
                            Browser.EXTRA_APPLICATION_ID, this?.packageName
                        )

                        this?.startActivity(intent)
                        this?.overridePendingTransition(0, 0)
                    }

                } else {
                    finishGotoUrl(mLoginBannerUrl, false)
                }
            }
        }


        if (mSearchRervUrl != "") {
            mBinding.searchNoMemberBtn.visibility = View.VISIBLE
        }

        // Programmatic setChecked does not fire the click listener, so the message visibility is
        // synced by hand right after. The default is false when nothing is stored.
        mBinding.autoLoginCb.isChecked = NewPreferenceManager.getInstance(this@LoginActivity).read("KEY_AUTOLIGIN_CHK", false)
        if (mBinding.autoLoginCb.isChecked) {
            mBinding.autoLoginMsg.visibility = View.VISIBLE
        } else {
            mBinding.autoLoginMsg.visibility = View.GONE
        }

        // Only the exact pageType "reserve" shows the guest-reserve button and its spacer.
        if (mPageType == "reserve") {
            mBinding.reserveNoMemberBtn.visibility = View.VISIBLE
            mBinding.loginBtnSpace.visibility = View.VISIBLE
        } else {
            mBinding.reserveNoMemberBtn.visibility = View.GONE
            mBinding.loginBtnSpace.visibility = View.GONE
        }

        // Initialised during onCreate so the Naver SDK is ready before the Naver button can be
        // tapped.
        NaverIdLoginSDK.initialize(this, "NAVER_CLIENT_ID", "NAVER_CLIENT_SECRET", "예시여행사")

        // Registered with this activity as lifecycle owner and enabled from construction, so
        // system back always routes to moveBack. The callback property is initialised at
        // construction, before onCreate calls init.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveBack()
            }
        }




    /**
     * Switches between visible and hidden password input types. The label shows the action the
     * next tap performs: while the text is visible it reads "show" after hiding, and vice versa.
     */
    private fun visiblePw() {
        if (mBinding.inputPw.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mBinding.inputPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.inputPwView.setText(R.string.txt_password_show)

        } else {
            mBinding.inputPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mBinding.inputPwView.setText(R.string.txt_password_hide)
        }
    }


    private var isSettingMove = false
    /**
     * loginComplete defaults to false; only a successful sign-in sets it.
     * overridePendingTransition(0, 0) suppresses the transition animation.
     */
    private fun finishGotoUrl(moveUrl: String, loginComplete: Boolean = false) {
        Log.e(TAG, "finishGotoUrl : " + moveUrl)
        val intent = Intent(this@LoginActivity, MainWebActivity::class.java)
        intent.putExtra("ARG_URL", moveUrl)
        intent.putExtra("ARG_SETTING_MOVE", isSettingMove)
        intent.putExtra("ARG_LOGIN_COMPLETE", loginComplete)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Runs from the click listener after the checkbox has toggled, so isChecked already holds the
     * new value.
     */
    private fun showAutoLoginMsg() {
        if (mBinding.autoLoginCb.isChecked) {
            mBinding.autoLoginMsg.visibility = View.VISIBLE
        } else {
            mBinding.autoLoginMsg.visibility = View.GONE
        }
    }



}
