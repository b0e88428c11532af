/*
 * Shows the login screen and, on each path that succeeds, opens a URL in MainWebActivity through
 * finishGotoUrl. There are three sign-in routes: an ID and password posted with Volley to
 * NewNet.URL_LOGIN_AUTH, Naver OAuth followed by a profile fetch, and Kakao Talk or Kakao account
 * login followed by a user-info request. Each successful route builds an authorization URL that
 * carries mReturnUrl and saves the auto-login checkbox state. onCreate reads the intent extras
 * into fields first, then init uses them to set which views are visible and to wire the click
 * handlers.
 */
package kr.co.dorsanix.mobile.dorsanixApp.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewLoginAuthResponse
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivityLoginBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import org.json.JSONException
import org.json.JSONObject

class NewLoginActivity : NewBaseActivity() {

    val TAG = javaClass.simpleName
    /**
     * Assigned in onCreate before init runs, because every handler and view update goes through
     * it.
     */
    lateinit var mBinding : NewActivityLoginBinding
    /**
     * Held in encoded form: it is decoded before being opened directly, but inserted as-is into
     * the returnUrl= query parameter. For example, "a/b?x=1" is held as "a%2Fb%3Fx%3D1".
     */
    var mReturnUrl : String = ""
    private var mChannelCode : String = ""
    private var mTypeCode = ""
    private var mPreviousUrl : String = ""
    private var mNonMemberUrl : String = ""
    /**
     * Copied into every MainWebActivity launch as ARG_SETTING_MOVE.
     */
    private var isSettingMove = false

    /**
     * Sent as the snsType query value: "01" by the Naver flow and "03" by the Kakao flow.
     */
    val SNS_TYPE_NAVER = "01"
    private val SNS_TYPE_FACEBOOK = "02"
    private val SNS_TYPE_KAKAO = "03"
    private val SNS_TYPE_GOOGLE = "04"
    private val SNS_TYPE_APPLE = "05"

    // Back 버튼 오버라이드
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            moveBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = NewActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // 데이터
        mReturnUrl = intent.getStringExtra("returnUrl") ?: Uri.encode(NewUrls.URL_MAIN) // 로그인 성공 시 이동할 Url
        mChannelCode = intent.getStringExtra("channelCode") ?: ""
        mTypeCode = intent.getStringExtra("typeCode") ?: ""
        mPreviousUrl = intent.getStringExtra("previousUrl") ?: ""
        mNonMemberUrl = intent.getStringExtra("nonMemberUrl") ?: ""
        isSettingMove = intent.getBooleanExtra("ARG_SETTING_MOVE", false)

        init()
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
     * Shared by the on-screen back button and the system back callback. With a previous URL it
     * opens that page; with none it just closes this screen.
     */
    fun moveBack() {
        Log.e(TAG, "onBackPressed : mPreviousUrl : $mPreviousUrl")

        if(!TextUtils.isEmpty(mPreviousUrl)) {
            val url = Uri.decode(mPreviousUrl)
            finishGotoUrl(url)
        } else {
            finish()
        }
    }

    private fun init() {
        // 뒤로가기 버튼
        mBinding.btnLoginBack.setOnClickListener {
            moveBack()
        }

        // 비밀번호 보이기/감추기
        mBinding.viewPw.setOnClickListener { visiblePw() }

        // 로그인 버튼
        mBinding.btnLogin.setOnClickListener {emailLogin()}

        // 비회원 예매 버튼
        mBinding.btnReserveNoMember.setOnClickListener {
            // Opens the return URL directly, with no login.
            val url = Uri.decode(mReturnUrl)
            finishGotoUrl(url)
        }

        // 아이디/비밀번호 찾기
        mBinding.searchIdPw.setOnClickListener {
            finishGotoUrl(NewUrls.URL_ACCOUNT + NewUrls.URL_ACCOUNT_FIND)
        }

        // 비회원 조회
        mBinding.searchNonMember.setOnClickListener {
            val url = Uri.decode(mNonMemberUrl)
            finishGotoUrl(url)
        }

        // 네이버 로그인
        mBinding.btnLoginNaver.setOnClickListener {naverLogin()}

        // 카카오 로그인
        mBinding.btnLoginKaKao.setOnClickListener {kakaoLogin()}

        // 회원가입
        mBinding.btnSign.setOnClickListener {
            finishGotoUrl(NewUrls.URL_ACCOUNT + NewUrls.URL_JOIN_MAIN)
        }

        // 자동로그인
        mBinding.cbAutoLogin.setOnClickListener { showAutoLoginMsg() }

        // 뷰 초기화
        if(mNonMemberUrl != "") {
            mBinding.searchNonMemberContainer.visibility = View.VISIBLE
        }

        // The default is true, so on first use the box is checked and the message below is shown.
        mBinding.cbAutoLogin.isChecked = NewPreferenceManager.getInstance(this).read("KEY_AUTOLIGIN_CHK", true)
        if(NewPreferenceManager.getInstance(this).read("KEY_AUTOLIGIN_CHK", true)) {
            mBinding.txtAutoLoginMsg.visibility = View.VISIBLE
        } else {
            mBinding.txtAutoLoginMsg.visibility = View.GONE
        }

        // 예매 구분코드
        if (mTypeCode == "RSVN") {
            mBinding.btnReserveNoMember.visibility = View.VISIBLE
            mBinding.spaceLoginBtn.visibility = View.VISIBLE
        } else {
            mBinding.btnReserveNoMember.visibility = View.GONE
            mBinding.spaceLoginBtn.visibility = View.GONE
        }

        // Runs in init, so the SDK is set up before any click can reach naverLogin.
        NaverIdLoginSDK.initialize(this, "YOUR_NAVER_CLIENT_ID", "YOUR_NAVER_CLIENT_SECRET", "예시여행")
        // Registered with this activity as lifecycle owner, so system back goes to moveBack only
        // while the activity is alive.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun visiblePw() {
        // Matches only the exact visible-password type (text class plus variation 0x90). Any other
        // type, including plain password (0x81), falls to the else branch and becomes visible.
        // Each tap therefore alternates the state.
        if (mBinding.inputPw.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mBinding.inputPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.viewPw.setText(R.string.txt_password_show)
        } else {
            mBinding.inputPw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mBinding.viewPw.setText(R.string.txt_password_hide)
        }
    }

    // webview Activity로 이동
    fun finishGotoUrl(url: String) {
        Log.e(TAG, "finishGotoUrl : $url")

        val intent = Intent(this, MainWebActivity::class.java)
        intent.putExtra("ARG_URL", url)
        intent.putExtra("ARG_SETTING_MOVE", isSettingMove)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    // 로그인 - 일반 회원
    private fun emailLogin() {
        // Error Msg 초기화
        mBinding.loginIdErrorMsg.visibility = View.GONE
        // Both messages are cleared first, so only the error from this attempt is shown.
        mBinding.loginPwErrorMsg.visibility = View.GONE

        val id = mBinding.inputId.text.toString(); val pw = mBinding.inputPw.text.toString()

        // The checks run in order (empty ID, empty password, password shorter than 8), and only
        // the first failing check is shown. The ID is tested untrimmed; trimming happens only when
        // the request body is built.
        if(TextUtils.isEmpty(id)) {
            mBinding.loginIdErrorMsg.visibility = View.VISIBLE
            mBinding.loginIdErrorMsg.text = getString(R.string.txt_login_msg_empty_id)
            return
        }

        if(TextUtils.isEmpty(pw)) {
            mBinding.loginPwErrorMsg.visibility = View.VISIBLE
            mBinding.loginPwErrorMsg.text = getString(R.string.txt_login_msg_empty_pw)
            return
        }

        if(pw.length < 8) {
            mBinding.loginPwErrorMsg.visibility = View.VISIBLE
            mBinding.loginPwErrorMsg.text = getString(R.string.txt_login_msg_wrong_pw)
            return
        }

        val params = JSONObject()
        val autoSignIn = if (mBinding.cbAutoLogin.isChecked) "Y" else "N"

        try {
            params.put("uid", id.trim()) // 아이디 : 앞뒤 공백 제거
            params.put("upw", pw) // 비밀번호
            params.put("autoSignIn", autoSignIn) // 자동로그인 여부
            // Channel "001" is fixed here and again in the authorization URL below.
            params.put("channelCode", "001")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NewNet.instance.addToRequestQueue(this,
            JsonObjectRequest(Request.Method.POST, NewNet.URL_LOGIN_AUTH, params,
                { response ->
                    Log.e(TAG, "URL_NATIVE_NOMAL_LOGIN response : $response")
                    // The whole response JSON is mapped onto NewLoginAuthResponse; success and the
                    // code come from that object.
                    val loginAuth = Gson().fromJson(response.toString(), NewLoginAuthResponse::class.java)
                    if (loginAuth.isOk) {
                        val webCustNo = loginAuth.body.webCustNo
                        val otpToken = loginAuth.body.otpToken
                        val autoSignIn = loginAuth.body.autoSignIn

                        // Only otpToken is percent-encoded. mReturnUrl is already encoded, and
                        // autoSignIn is the server's echo rather than the checkbox value.
                        val url = "${NewNet.URL_LOGIN_AUTHORIZATION}?channelCode=001&webCustNo=$webCustNo&otpToken=${Uri.encode(otpToken)}&autoSignIn=$autoSignIn&returnUrl=$mReturnUrl"

                        // 자동로그인 여부 저장
                        NewPreferenceManager.getInstance(this).save("KEY_AUTOLIGIN_CHK", mBinding.cbAutoLogin.isChecked)

                        finishGotoUrl(url)
                    } else {
                        // Code "7203" keeps the user here with the txt_login_msg_sns_not_pw
                        // message, and "7204" leaves for the account-lock page. Any other failure
                        // code shows the generic wrong ID/password text.
                        if (loginAuth.getCode() == "7203") {
                            // 간편 로그인 회원
                            mBinding.loginPwErrorMsg.visibility = View.VISIBLE
                            mBinding.loginPwErrorMsg.text = getString(R.string.txt_login_msg_sns_not_pw)

                        } else if(loginAuth.getCode() == "7204") {
                            // Base64 output can contain '+', '/' and '=', so it is percent-encoded
                            // as well. For example, "ab" gives "YWI=", which becomes "YWI%3D".
                            val base64Id = Base64.encodeToString(id.trim().toByteArray(), Base64.NO_WRAP)
                            val url = "${NewUrls.URL_ACCOUNT}${NewUrls.URL_ACCOUNT_LOCK}?uid=${Uri.encode(base64Id)}"
                            finishGotoUrl(url)
                        } else {
                            mBinding.loginPwErrorMsg.visibility = View.VISIBLE
                            mBinding.loginPwErrorMsg.text = getString(R.string.txt_login_msg_wrong_id_pw)
                        }
                    }
                }, { error ->
                    Log.e(TAG, "URL_NATIVE_NOMAL_LOGIN error : ${error.localizedMessage}")
                    // Reached on transport or HTTP errors, not on a parsed failure code, which the
                    // branch above handles.
                    Toast.makeText(applicationContext, "email login error : " + error.message, Toast.LENGTH_SHORT).show()
                })
        )
    }

    // 로그인 - 네이버 회원
    private fun naverLogin() {
        // Captured by the OAuth callback below and set on success.
        var naverToken : String? = null

        // 유저 정보 콜백
        val profileCallback = object : NidProfileCallback<NidProfileResponse> {
            override fun onSuccess(response: NidProfileResponse) {
                val snsId = response.profile?.id
                val snsEmail = response.profile?.email
                val snsName = response.profile?.name

                // The profile values are inserted without encoding, and a null one appears as the
                // text "null".
                val url = "${NewNet.URL_LOGIN_AUTHORIZATION_SNS}?snsType=$SNS_TYPE_NAVER&snsId=${snsId}&snsEmail=${snsEmail}&snsName=${snsName}&returnUrl=${mReturnUrl}"

                // 자동로그인 여부 저장
                NewPreferenceManager.getInstance(this@NewLoginActivity).save("KEY_AUTOLIGIN_CHK", mBinding.cbAutoLogin.isChecked)

                finishGotoUrl(url)
            }

            // Failure here only logs the SDK's last error; no message is shown to the user.
            override fun onFailure(httpStatus: Int, message: String) {
                val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                val errorDescription = NaverIdLoginSDK.getLastErrorDescription()
                Log.e(TAG, "naver login error errorCode: $errorCode, errorDescription : $errorDescription")
            }

            override fun onError(errorCode: Int, message: String) {
                // Both error paths go through onFailure, so they produce the same log and the same
                // lack of visible feedback.
                onFailure(errorCode, message)
            }
        }

        // 네이버 로그인 콜백
        val oauthLoginCallback = object : OAuthLoginCallback {
            override fun onSuccess() {
                // 로그인 유저 정보 조회
                naverToken = NaverIdLoginSDK.getAccessToken()
                Log.i(TAG, "네이버 로그인 인증 성공")
                NidOAuthLogin().callProfileApi(profileCallback)
            }

            override fun onFailure(httpStatus: Int, message: String) {
                val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                val errorDescription = NaverIdLoginSDK.getLastErrorDescription()
                Log.e(TAG, "네이버 로그인 인증 실패 \nerrorCode: $errorCode\nerrorDescription: $errorDescription")
            }

            override fun onError(errorCode: Int, message: String) {
                onFailure(errorCode, message)
            }
        }

        // Starts the chain: authenticate, then (on success) the profile fetch, then the redirect
        // from profileCallback.
        NaverIdLoginSDK.authenticate(this, oauthLoginCallback)
    }

    // 로그인 - 카카오 회원
    private fun kakaoLogin() {
        // Logs the signing key hash that the Kakao SDK reads for this app.
        Log.e(TAG, "kakao sdk key hash : " + Utility.getKeyHash(applicationContext))

        // 카카오계정으로 로그인 공통 callback 구성
        // 카카오톡으로 로그인 할 수 없어 카카오계정으로 로그인할 경우 사용됨
        val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                Log.e(TAG, "카카오계정으로 로그인 실패", error)
            } else if (token != null) {
                Log.i(TAG, "카카오계정으로 로그인 성공")
                kakaoLoginSuccess()
            }
        }

        // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {

            UserApiClient.instance.loginWithKakaoTalk(this) { token, error ->
                if (error != null) {
                    Log.e(TAG, "카카오톡으로 로그인 실패", error)

                    // 사용자가 로그인을 취소한 경우,
                    // 의도적인 로그인 취소로 보고 카카오계정으로 로그인 시도 없이 로그인 취소로 처리 (예: 뒤로 가기)
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        return@loginWithKakaoTalk
                    }

                    // 그 외 오류인 경우, 카카오계정으로 로그인 시도
                    UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
                } else if (token != null) {
                    Log.i(TAG, "카카오톡으로 로그인 성공")
                    kakaoLoginSuccess()
                }
            }

        } else {
            UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
        }
    }

    /**
     * Reached from either Kakao path once a token exists, and fetches the user before leaving this
     * screen.
     */
    private fun kakaoLoginSuccess() {
        // 사용자 정보 요청 (기본)
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                // An error here only logs, and the user stays on the login screen.
                Log.e(TAG, "카카오 사용자 정보 요청 실패", error)
            }
            else if (user != null) {
                // 카카오 사용자 정보
                val kakaoAccount = user.kakaoAccount

                // A missing email, name or CI becomes an empty string instead of null. Only the
                // name and CI are percent-encoded before they go into the URL.
                val snsId = user.id.toString()
                val snsEmail = kakaoAccount?.email ?: ""
                val snsName = kakaoAccount?.name ?: ""
                val snsCi = kakaoAccount?.ci ?: ""

                val name = Uri.encode(snsName, "UTF-8")
                val encodeCi = Uri.encode(snsCi, "UTF-8")

                val url = "${NewNet.URL_LOGIN_AUTHORIZATION_SNS}?snsType=$SNS_TYPE_KAKAO&snsId=${snsId}&snsEmail=${snsEmail}&snsCi=${encodeCi}&snsName=${name}&returnUrl=${mReturnUrl}"

                // 자동로그인 여부 저장
                NewPreferenceManager.getInstance(this).save("KEY_AUTOLIGIN_CHK", mBinding.cbAutoLogin.isChecked)

                finishGotoUrl(url)
            }
        }
    }

    /**
     * Mirrors the checkbox on every tap. Persisting the value happens only in the login success
     * paths.
     */
    private fun showAutoLoginMsg() {
        if(mBinding.cbAutoLogin.isChecked) {
            mBinding.txtAutoLoginMsg.visibility = View.VISIBLE
        } else {
            mBinding.txtAutoLoginMsg.visibility = View.GONE
        }
    }
}
