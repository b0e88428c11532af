/*
 * Runs the startup screen and decides where the app goes next. onCreate loads the banner in a
 * child coroutine while it asks the view model for an update status. checkUpdateApp then either
 * stops at an update dialog or calls startSplashInfo. startSplashInfo collects a deep-link Uri
 * into notiMsg and an extra into notiLink, and after DELAY_TIME asks the view model to check
 * auto-login. The isAutoLogin observer fetches the messaging token and registers it through
 * pushRegistrationResult while no push id is saved; startApp forwards notiMsg and notiLink to the
 * next screen and finishes this one. An optional test mode rewrites the shared NewUrls values
 * before any request is made.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.common.NewYBAlertDialog
import kr.co.dorsanix.mobile.dorsanixApp.common.setImageWithGlide
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewSplashActivityBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.AppsFlyerManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.FirebaseDynamicLinksManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth.AuthActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash.SplashViewModel

@AndroidEntryPoint(NewBaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        private const val DELAY_TIME = 2000
    }

    private val TAG = SplashActivity::class.simpleName

    private lateinit var mContext : Context
    private val mViewModel by viewModels<SplashViewModel>()
    private lateinit var mBinding: NewSplashActivityBinding

    private var splashCount = 0
    /**
     * Bound to the main looper so the delayed auto-login check runs on the UI thread; onDestroy
     * clears it so the check does not fire after the activity is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var notiId: String? = null
    /**
     * Holds the "ARG_NOTI_MSG_LINK" extra read from the launching intent in startSplashInfo;
     * startApp copies it unchanged to the next activity when it is not null.
     */
    private var notiLink: String? = null
    /**
     * Deep-link Uri set by the dynamic-link callback, the AppsFlyer callback or the intent data.
     * It is read only when startApp runs, so whichever assignment happened last before then
     * becomes the next activity's intent data.
     */
    private var notiMsg: Uri? = null

    @Inject
    lateinit var firebaseDynamicLinksManager: FirebaseDynamicLinksManager

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewSplashActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // a test server chosen in testModeChosen applies from the next start
        val testMode = NewPreferenceManager.getInstance(applicationContext).read("ARG_TEST_MODE", "")
        // Applied before the view model calls below so the banner and update requests already go
        // to the chosen test hosts; an empty or missing value keeps the default URLs.
        if (!TextUtils.isEmpty(testMode)) initTestHost(testMode)

        mContext = this

        // 옵저버 등록
        mViewModel.splashBannerData.observe(this) { consumeBannerDataResult(it) }
        // The chain runs banner first, then auto-login from the delayed check, then push
        // registration, which is started from the auto-login handler.
        mViewModel.pushRegistrationResult.observe(this) { consumePushRegistrationResult(it) }
        mViewModel.isAutoLogin.observe(this) { consumeAutoLoginResult(it) }

        // 2. 코루틴 launch하여 병렬로 실행
        lifecycleScope.launch {
            // The banner load runs as a child coroutine, so the update check below does not wait
            // for it and a slow banner never delays the update dialog.
            launch {
                mViewModel.loadSplashBannerData()
                mViewModel.saveBannerImageUrl()
            }

            // 앱 업데이트
            val updateStatus = mViewModel.getUpdateRequestData()
            // Reached only after getUpdateRequestData returns, so startSplashInfo, and with it the
            // rest of startup, never begins before the update status is known.
            checkUpdateApp(updateStatus)
        }
    }

    //배너 이미지 토큰 데이터 소비
    private fun consumeBannerDataResult(bannerData: String) {
        // bannerData is handed straight to the Glide helper as the image source for the bottom
        // banner.
        mBinding.bottomBanner.setImageWithGlide(bannerData)
    }

    //푸시등록 데이터 소비
    private fun consumePushRegistrationResult(response: LinkApiResponse<PushRegistrationResponse>) {
        when (response.status) {
            ApiStatus.SUCCESS -> {
                response.data?.let { result ->
                    if (result.isOk()) {
                        // 푸시 토큰 성공
                        val pushSeq = result.pushSeq
                        // Saving pushSeq under KEY_PUSH_ID makes initSplashPushSetting skip
                        // registration on later starts, because it registers only while this key
                        // is empty.
                        NewPreferenceManager.getInstance(applicationContext).save("KEY_PUSH_ID", pushSeq)

                        // Both consent calls use the same pushSeq and run concurrently; startApp
                        // runs after both awaits return, or from the catch if an await throws.
                        // startApp gets no argument here, so loginComplete comes from the latest
                        // isAutoLogin status.
                        lifecycleScope.launch {
                            try {
                                // 병렬로 푸시 동의 API 호출
                                val adPushJob = async { mViewModel.agreeAdPushAsync(pushSeq) }
                                val infoPushJob = async { mViewModel.agreeInfoPushAsync(pushSeq) }

                                // 두 작업이 모두 완료될 때까지 기다림
                                adPushJob.await()
                                infoPushJob.await()

                                // 두 작업이 모두 완료된 후 앱 시작
                                startApp()
                            } catch (e: Exception) {
                                Log.e(TAG, "Error in push agreement flow: ${e.message}")
                                // 예외 발생 시에도 앱 시작
                                startApp()
                            }
                        }
                    } else {
                        // A registration the server rejects still lets the user in, because the
                        // dialog's OK button calls startApp.
                        val msg = getString(R.string.error_msg)
                        showAlertPositive(msg, getString(R.string.auth_ok)) { _: DialogInterface, _: Int ->
                            startApp()
                        }
                    }
                }
            }
            ApiStatus.ERROR -> {
                // API errors get the same dialog and still continue to startApp; LOADING does
                // nothing, so only SUCCESS and ERROR move the flow on.
                val msg = getString(R.string.error_msg)
                showAlertPositive(msg, getString(R.string.auth_ok)) { _: DialogInterface, _: Int ->
                    startApp()
                }
            }
            ApiStatus.LOADING -> {}
        }
    }

    //자동로그인 소비
    private fun consumeAutoLoginResult(response: LinkApiResponse<Boolean>) {
        // The auto-login outcome only sets loginComplete; both SUCCESS and ERROR go on to push
        // setup, so a failed auto-login still reaches startApp with false.
        when (response.status) {
            ApiStatus.SUCCESS -> initSplashPushSetting(this, true)
            ApiStatus.ERROR -> initSplashPushSetting(this, false)
            ApiStatus.LOADING -> {}
        }
    }

    // 업데이트 요청 확인
    fun checkUpdateApp(updateStatus: String) {
        // Compares exact strings from the view model. "reqUpdate" shows a dialog with a single
        // button, "recUpdate" shows one with agree and cancel, and any other value, including an
        // empty one, continues startup directly.
        if (updateStatus == "reqUpdate") { // 강제 업데이트
            val dialog = NewYBAlertDialog.createMessageDialog(
                this,
                getString(R.string.txt_update_title),
                getString(R.string.txt_update_desc_1),
                getString(R.string.txt_update_agree),
                { _, _ ->
                    var intent: Intent
                    // The store page is built from this app's package name. After opening it the
                    // process exits, so a forced update leaves no way to continue into the app.
                    val market = "https://play.google.com/store/apps/details?id=${this.packageName}"
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(market)
                    startActivity(intent)
                    systemExit()
                },
                -1, false
            )
            dialog?.show()
        } else if (updateStatus == "recUpdate") { // 권장 업데이트
            val dialog = NewYBAlertDialog.createConfirmDialog(
                this,
                getString(R.string.txt_update_title),
                getString(R.string.txt_update_desc_1),
                getString(R.string.txt_update_agree),
                getString(R.string.txt_update_cancel),
                { _, _ ->
                    var intent: Intent
                    val market = "https://play.google.com/store/apps/details?id=${this.packageName}"
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(market)
                    startActivity(intent)
                    systemExit()
                },
                { dialog, _ ->
                    dialog.dismiss()
                    // Declining the recommended update continues exactly as if no update were
                    // needed.
                    startSplashInfo()
                },
                -1, false
            )
            dialog?.show()
        } else { // 업데이트 불필요
            startSplashInfo()
        }
    }

    // 파이어베이스 토큰을 발급
    // 이미 푸시 등록이 되었다면 등록하지 않고 바로 시작
    private fun initSplashPushSetting(context: Context, loginComplete: Boolean = false) {
        // The token is fetched asynchronously. loginComplete is captured from the caller and
        // passed to startApp on every path except a new registration, where startApp later reads
        // it from isAutoLogin instead.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                Log.e(TAG, "initSplashPushSetting FirebaseMessaging Success token : $token")

                // The token is saved on every success, even when registration is skipped.
                NewPreferenceManager.getInstance(applicationContext).save("KEY_PUSH_TOKEN", token)

                // Registers only when a token exists and no push id has been stored yet. For
                // example, a first install with a token calls registPush, while a later start with
                // a saved id goes straight to startApp.
                if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(NewPreferenceManager.getInstance(context).read("KEY_PUSH_ID", ""))) {
                    mViewModel.registPush(token!!)
                } else {
                    startApp(loginComplete)
                }
            }
            .addOnFailureListener {
                Log.e(TAG, "initSplashPushSetting FirebaseMessaging Failure")
                startApp(loginComplete)
            }
    }

    // 앱 실행
    private fun startApp(loginComplete: Boolean = mViewModel.isAutoLogin.value?.status == ApiStatus.SUCCESS) {
        // The auth_checked flag in the "auth_check" preferences picks the target: true sends the
        // user to MainWebActivity, false or missing to AuthActivity.
        val preferences = getSharedPreferences("auth_check", Context.MODE_PRIVATE)

        if (preferences.getBoolean("auth_checked", false)) {
            var intent = Intent(this, MainWebActivity::class.java)
            // notiMsg becomes the next activity's intent data and notiLink its ARG_NOTI_MSG_LINK
            // extra, so the next screen receives the pushed or linked destination.
            notiMsg?.let {
                Log.e(TAG, "startApp, notiMsg = $it")
                intent.data = notiMsg
            } ?: Log.e(TAG, "startApp, notiMsg == null")

            notiLink?.let {
                Log.e(TAG, "startApp, notiLink = $it")
                intent.putExtra("ARG_NOTI_MSG_LINK", notiLink)
            } ?: Log.e(TAG, "startApp, notiLink == null")

            // 자동 로그인 여부 전달
            intent.putExtra("ARG_LOGIN_COMPLETE", loginComplete)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // finish removes the splash from the back stack so Back does not return here; the fade
            // animations replace the default transition.
            finish()
        } else {
            // AuthActivity receives the same deep-link data but not ARG_LOGIN_COMPLETE.
            var intent = Intent(this, AuthActivity::class.java)

            notiMsg?.let {
                Log.e(TAG, "start authActivity, notiMsg = $it")
                intent.data = notiMsg
            } ?: Log.e(TAG, "start authActivity, notiMsg == null")

            notiLink?.let {
                Log.e(TAG, "start authActivity, notiLink =$it")
                intent.putExtra("ARG_NOTI_MSG_LINK", notiLink)
            } ?: Log.e(TAG, "start authActivity, notiLink == null")

            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
    }

    // 테스트 서버 세팅
    private fun initTestHost(testHost: String) {
        // There are three cases. "stg" and "dev" use their own host and key sets. Any other value
        // is taken as a host prefix, so "qa1" yields qa1, pkg-qa1 and mpkg-qa1 hosts under a fixed
        // domain, with the account, API and key values taken from the dev set.
        if (testHost == "stg") {
            NewUrls.URL_MAIN = "https://${NewUrls.HOST_STG}"
            NewUrls.URL_PKG = "https://${NewUrls.HOST_PKG_STG}"
            NewUrls.URL_MPKG = "https://${NewUrls.HOST_MPKG_STG}"
            NewUrls.URL_MPKG_API = "https://${NewUrls.HOST_MPKG_API_STG}"
            NewUrls.URL_ACCOUNT = "https://${NewUrls.HOST_ACCOUNT_STG}"
            NewUrls.URL_ACCOUNTS = "https://${NewUrls.HOST_ACCOUNTS_STG}"
            NewUrls.URL_LINKAPI = "https://${NewUrls.HOST_LINKAPI_STG}"
            NewUrls.URL_LINKAPI_AUTH = "https://${NewUrls.HOST_LINKAPI_AUTH}"
            NewUrls.KEY_LINKAPI_AUTH_CLIENT_ID = NewUrls.LINKAPI_AUTH_CLIENT_ID
            NewUrls.KEY_LINKAPI_AUTH_SECRET = NewUrls.LINKAPI_AUTH_SECRET
            NewUrls.KEY_ACCOUNTS_AUTH_SECRET = NewUrls.ACCOUNTS_AUTH_STG_SECRET
            NewUrls.URL_SCDN = "https://${NewUrls.HOST_SCDN_DEV}"
        }else if (testHost == "dev") {
            NewUrls.URL_MAIN = "https://${NewUrls.HOST_DEV}"
            NewUrls.URL_PKG = "https://${NewUrls.HOST_PKG_DEV}"
            NewUrls.URL_MPKG = "https://${NewUrls.HOST_MPKG_DEV}"
            NewUrls.URL_MPKG_API = "https://${NewUrls.HOST_MPKG_API_DEV}"
            NewUrls.URL_ACCOUNT = "https://${NewUrls.HOST_ACCOUNT_DEV}"
            NewUrls.URL_ACCOUNTS = "https://${NewUrls.HOST_ACCOUNTS_DEV}"
            NewUrls.URL_LINKAPI = "https://${NewUrls.HOST_LINKAPI_DEV}"
            NewUrls.URL_LINKAPI_AUTH = "https://${NewUrls.HOST_LINKAPI_AUTH_DEV}"
            NewUrls.KEY_LINKAPI_AUTH_CLIENT_ID = NewUrls.LINKAPI_AUTH_DEV_CLIENT_ID
            NewUrls.KEY_LINKAPI_AUTH_SECRET = NewUrls.LINKAPI_AUTH_DEV_SECRET
            NewUrls.KEY_ACCOUNTS_AUTH_SECRET = NewUrls.ACCOUNTS_AUTH_DEV_SECRET
            NewUrls.URL_SCDN = "https://${NewUrls.HOST_SCDN_DEV}"
        }else {
            // In this branch URL_MPKG_API gets the same host as URL_MPKG.
            NewUrls.URL_MAIN = "https://${testHost}" +".sample-travel.example"
            NewUrls.URL_PKG = "https://pkg-${testHost}" +".sample-travel.example"
            NewUrls.URL_MPKG = "https://mpkg-${testHost}" +".sample-travel.example"
            NewUrls.URL_MPKG_API = "https://mpkg-${testHost}" +".sample-travel.example"
            NewUrls.URL_ACCOUNT = "https://${NewUrls.HOST_ACCOUNT_DEV}"
            NewUrls.URL_ACCOUNTS = "https://${NewUrls.HOST_ACCOUNTS_DEV}"
            NewUrls.URL_LINKAPI = "https://${NewUrls.HOST_LINKAPI_DEV}"
            NewUrls.URL_LINKAPI_AUTH = "https://${NewUrls.HOST_LINKAPI_AUTH_DEV}"
            NewUrls.KEY_LINKAPI_AUTH_CLIENT_ID = NewUrls.LINKAPI_AUTH_DEV_CLIENT_ID
            NewUrls.KEY_LINKAPI_AUTH_SECRET = NewUrls.LINKAPI_AUTH_DEV_SECRET
            NewUrls.KEY_ACCOUNTS_AUTH_SECRET = NewUrls.ACCOUNTS_AUTH_DEV_SECRET
            NewUrls.URL_SCDN = "https://${NewUrls.HOST_SCDN_DEV}"
        }

        // 외부 연동 서버
        NewUrls.URL_MAIN_OTA = "https://${NewUrls.OTA_HOST_DEV}"
        // The partner server URLs are set to their dev hosts for every test mode.
        NewUrls.URL_NETHRU = "https://${NewUrls.NETHRU_HOST_DEV}"

        // These page URLs are plain concatenations of the base URLs, so they must be rebuilt here
        // after the bases change; otherwise they would still point at the default hosts.
        NewUrls.URL_HOME = NewUrls.URL_MAIN + "/"
        NewUrls.URL_GOODS =  NewUrls.URL_MPKG + "/common/searchGoods.yb"
        NewUrls.URL_MENU = NewUrls.URL_MAIN + "/m/sitemap"
        NewUrls.URL_MYPAGE = NewUrls.URL_MPKG + "/mypage/index.yb"
        NewUrls.URL_RECENTLY_VIEW = NewUrls.URL_MPKG + "/common/recentlyView.yb"

        NewUrls.URL_HOME_OTA = NewUrls.URL_MAIN_OTA + "/"
        NewUrls.URL_QNA_OTA  =  NewUrls.URL_MAIN_OTA + "/my-qna-list"
        NewUrls.URL_MYPAGE_OTA  =  NewUrls.URL_MAIN_OTA + "/my-reservation-list"
    }

    // 테스트 서버 체크 팝업에서 선택된 서버로 세팅
    private fun testModeChosen(dialog: DialogInterface, which: Int, modes: Array<String>) {

        // which indexes modes, so it must lie within modes' bounds. onCreate reads the saved value
        // back on the next start, which is why confirming the dialog exits the app.
        NewPreferenceManager.getInstance(applicationContext).save("ARG_TEST_MODE", modes[which])

        var msg = getString(R.string.txt_test_mode_toast, modes[which])
        showAlertPositive(msg, getString(R.string.txt_confirm)) { _: DialogInterface, _: Int ->
            systemExit()
        }
    }

    // 앱 종료
    private fun systemExit() {
        // Moves the task to the background and then kills this process; exitProcess(0) terminates
        // the JVM with status 0.
        moveTaskToBack(true)
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending postDelayed callback so checkAutoLogin is not called on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null)
        appsFlyerManager.cleanup()
    }

    fun startSplashInfo() {
        // Firebase Dynamic Links 처리
        firebaseDynamicLinksManager.getDynamicLink(intent) { deepLinkUri ->
            deepLinkUri?.let {
                // Only a non-null Uri replaces notiMsg, so a missing link never clears one found
                // earlier.
                Log.d(TAG, "Firebase Dynamic Link received: $it")
                notiMsg = it
            }
        }

        // AppsFlyer 초기화
        appsFlyerManager.initAppsFlyer(this) { deepLinkUri ->
            deepLinkUri?.let {
                Log.d(TAG, "AppsFlyer Deep Link received: $it")
                notiMsg = it
            }
        }

        if(intent != null){
            if(intent.data != null)
                // Intent data passes through processIntentData and overwrites any notiMsg set so
                // far; a callback that fires later would overwrite it again.
                notiMsg = appsFlyerManager.processIntentData(intent.data)

            Log.d(TAG, "Firebase = getIntent().getData() : " + intent.data)
            if (intent.extras != null)
            {
                Log.d(TAG, "Firebase = getIntent().getExtras().getString(NewBaseActivity.ARG_NOTI_MSG_LINK): " + intent.extras!!.getString("ARG_NOTI_MSG_LINK"))
                // The extra is read only when the intent has extras; otherwise notiLink stays null
                // and startApp adds no extra.
                notiLink = intent.extras!!.getString("ARG_NOTI_MSG_LINK")
            } else
                Log.i(TAG, "Firebase = getIntent().getExtras() == null")
        }

        //최초진입 2000밀리초(2초)
        splashCount = 0
        // After DELAY_TIME the saved push id is logged and checkAutoLogin is started; its result
        // arrives through the isAutoLogin observer registered in onCreate.
        mHandler.postDelayed({
            val pushId = NewPreferenceManager.getInstance(this).read("KEY_PUSH_ID", "")
            Log.d(TAG, "push id : " + pushId)

            if( !TextUtils.isEmpty(pushId) )
                Log.e(TAG, ">>>>>>>>>>>> PUSH_SEQ : " + pushId)

            mViewModel.checkAutoLogin()

        }, DELAY_TIME.toLong())
    }
}
