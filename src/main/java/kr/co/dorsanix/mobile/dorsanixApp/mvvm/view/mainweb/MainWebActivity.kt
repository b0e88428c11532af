/*
 * Shows the web pages in a web view and sends certain pages to native screens instead. Each
 * incoming intent goes through handleIntent, which picks a URL and either loads it at once after a
 * fresh login or asks the view model to check the session first; the session results reach
 * consumeSessionResult, which loads the URL they carry. Both loadUrl and the web view client pass
 * addresses through openNativeScreen, so the site map, sign-in, notification and settings pages
 * start activities. The bottom bar and the debug tools feed the same loadUrl path.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewMainviewBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login.LoginActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification.NotificationActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap.SitemapActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb.MainWebViewModel

/**
 * The main screen: the shop's web pages in webview1, with a bottom bar. Pages that the app shows
 * natively (site map, sign-in, notification box, app settings) open their own screens instead.
 */
@AndroidEntryPoint(NewBaseActivity::class)
class MainWebActivity : Hilt_MainWebActivity() {

    private val TAG = MainWebActivity::class.simpleName

    internal val mViewModel: MainWebViewModel by viewModels()
    lateinit var mBinding: NewMainviewBinding

    /**
     * Filled in by Hilt during super.onCreate, so it is ready in onRestart and later.
     */
    @Inject
    lateinit var accountsTokenManager: AccountsTokenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewMainviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The web view client is set up before handleIntent runs at the end of onCreate, so even
        // the first load gets native routing and progress handling.
        initWebView()
        initBottomBar()
        initDebugViews()
        // Pull to refresh reloads the current page; onPageFinished turns the refresh spinner off
        // again.
        mBinding.homeSwipeRefreshLayout.setOnRefreshListener { mBinding.webview1.reload() }
        // The offline panel is hidden before the reload; onReceivedError shows it again if the
        // main frame fails once more.
        mBinding.offlineRetryBtn.setOnClickListener {
            mBinding.vwOtaDisconnect.visibility = View.GONE
            mBinding.webview1.reload()
        }

        // Both session checks report through observers bound to this activity's lifecycle.
        mViewModel.isAutoLogin.observe(this, AutoLoginResultConsumer(this))
        mViewModel.checkLoginLoadUrl.observe(this, CheckLoginLoadUrlResultConsumer(this))

        // Back walks the web history first and closes the screen only when there is no earlier
        // page.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mBinding.webview1.canGoBack()) mBinding.webview1.goBack() else finish()
            }
        })

        // Handles the launching intent; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    /** Back from another screen or app: the account tokens are renewed. */
    override fun onRestart() {
        super.onRestart()
        // With no stored refresh token an empty string is passed, so the call is still made.
        lifecycleScope.launch { refreshAccessToken(accountsTokenManager.getRefreshToken() ?: "") }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so later reads of intent, such as the debug info tab, see this
        // newer intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Opens the page an intent asks for: ARG_URL, else a notification link, else the link in the
     * intent data, else home. A session check runs first unless a login has just completed.
     */
    private fun handleIntent(intent: Intent) {
        // Cache is cleared before any load, so the page requested below is fetched fresh.
        if (intent.getBooleanExtra(ARG_DELETE_CACHE, false)) {
            mBinding.webview1.clearCache(true)
            deleteCache(this)
        }

        val notiLink = intent.getStringExtra(ARG_NOTI_MSG_LINK)
        // Precedence example: with no ARG_URL, a notification link starting with http is used; one
        // that does not start with http is ignored and the intent data, or else home, is used.
        val url = intent.getStringExtra(ARG_URL)
            ?: notiLink?.takeIf { it.startsWith("http") }
            ?: intent.data?.toString()
            ?: NewUrls.URL_HOME

        // A completed login skips the session check, loads the URL directly and links the push
        // registration to the customer.
        if (intent.getBooleanExtra(ARG_LOGIN_COMPLETE, false)) {
            loadUrl(url)
            mapPushToCustomer()
        } else if (isAutoLogin()) {
            // Auto-login and ordinary sessions use different view model checks; both answer with
            // the URL to load.
            mViewModel.checkAutoLogin(url)
        } else {
            mViewModel.checkLoginLoadUrl(url)
        }

        // a login started from the settings screen returns there
        if (intent.getBooleanExtra(ARG_SETTING_MOVE, false)) {
            // Started after the load or check has been requested, so the settings screen opens
            // over this one.
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    fun consumeAutoLoginResult(response: LinkApiResponse<String>) = consumeSessionResult(response)

    fun consumeCheckLoginLoadUrlResult(response: LinkApiResponse<String>) = consumeSessionResult(response)

    /** The page loads whatever the session check answers; a failed check carries the url too. */
    private fun consumeSessionResult(response: LinkApiResponse<String>) {
        // LOADING only shows the progress bar, which onPageFinished hides. SUCCESS loads the
        // returned URL, or home when it is null. ERROR loads the throwable's message as a URL, so
        // a failed check whose message is the requested page still opens it, and one with no
        // message opens home.
        when (response.status) {
            ApiStatus.LOADING -> mBinding.homeProgressbar.visibility = View.VISIBLE
            ApiStatus.SUCCESS -> loadUrl(response.data ?: NewUrls.URL_HOME)
            ApiStatus.ERROR -> loadUrl(response.throwable?.message ?: NewUrls.URL_HOME)
        }
    }

    /** The push registration of this device is linked to the customer who has just logged in. */
    private fun mapPushToCustomer() {
        val pushSeq = NewPreferenceManager.getInstance(this).read(KEY_PUSH_ID, "")
        // With no stored push id there is no registration to link, so nothing is requested.
        if (TextUtils.isEmpty(pushSeq)) return
        lifecycleScope.launch {
            val customer = mViewModel.getCustomerInfo()
            // The customer number is used only when isOk holds on the response; mapping also needs
            // SUCCESS status and a non-empty number.
            val webCustNo = customer.data?.takeIf { it.isOk() }?.body?.webCustNo
            if (customer.status == ApiStatus.SUCCESS && !webCustNo.isNullOrEmpty()) {
                mViewModel.mappingPushLogin(pushSeq, webCustNo)
            }
        }
    }

    private fun loadUrl(url: String) {
        Log.d(TAG, "loadUrl : $url")
        // Native pages never reach the web view; for example, the site map URL starts
        // SitemapActivity instead.
        if (!openNativeScreen(url)) mBinding.webview1.loadUrl(url)
    }

    /** Signing out on the web drops the app's account tokens too. */
    private fun onPageRequested(url: String) {
        // onPageStarted calls this for each page it begins, so any URL starting with the logout
        // address also drops the app's tokens while the web view goes on loading it.
        if (url.startsWith(NewNet.URL_LOGOUT_3)) lifecycleScope.launch { logoutAccounts() }
    }

    /**
     * Opens the app's own screen for the web pages it shows natively. The sign-in page's query
     * parameters become the login screen's extras.
     */
    internal fun openNativeScreen(url: String): Boolean {
        val uri = Uri.parse(url)
        // Matching uses the address without its query, so the sign-in page matches whatever
        // parameters follow; the parsed uri still holds them for the extras.
        val page = url.substringBefore('?')
        val intent = when (page) {
            // The site map receives the path of the page shown now, or of home when the web view
            // has no URL.
            NewUrls.URL_MENU -> Intent(this, SitemapActivity::class.java)
                .putExtra("refferPath", Uri.parse(mBinding.webview1.url ?: NewUrls.URL_HOME).path)
            NewUrls.URL_ACCOUNTS + NewUrls.URL_SIGN_IN -> Intent(this, LoginActivity::class.java).apply {
                // Only these five parameters are copied; an absent one adds no extra.
                for (name in listOf("returnUrl", "previousUrl", "pageType", "searchRervUrl", "channelCode")) {
                    uri.getQueryParameter(name)?.let { putExtra(name, it) }
                }
            }
            NewUrls.URL_MAIN + NewUrls.URL_APP_NOTIFICATION -> Intent(this, NotificationActivity::class.java)
            NewUrls.URL_MAIN + NewUrls.URL_APP_SETTING -> Intent(this, SettingActivity::class.java)
            else -> return false
        }
        // Reached only for a matched page; the transition is turned off so the native screen
        // appears without animation.
        startActivity(intent)
        overridePendingTransition(0, 0)
        // True tells callers such as shouldOverrideUrlLoading that the web view must not load this
        // address.
        return true
    }

    private fun initWebView() {
        mBinding.webview1.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        mBinding.webview1.webViewClient = object : WebViewClient() {
            // Returning true cancels the web view's own navigation, so a link to a native page
            // opens only the activity.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                openNativeScreen(request.url.toString())

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Runs before the progress bar and address label update, so the logout check sees
                // each page the web view starts.
                onPageRequested(url)
                mBinding.homeProgressbar.visibility = View.VISIBLE
                mBinding.homeUrlView.text = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                mBinding.homeProgressbar.visibility = View.GONE
                mBinding.homeSwipeRefreshLayout.isRefreshing = false
                // A new thread is started for every finished page, reloads included.
                CustRegisterThread().start()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures show the offline panel; a failed image or script leaves
                // the page showing.
                if (request.isForMainFrame) mBinding.vwOtaDisconnect.visibility = View.VISIBLE
            }
        }
        mBinding.webview1.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.homeDebugModeProg.text = "$newProgress%"
            }
        }
    }

    private fun initBottomBar() {
        val pages = mapOf(
            mBinding.bottombarHome to NewUrls.URL_HOME,
            mBinding.bottombarSearch to NewUrls.URL_GOODS,
            mBinding.bottombarMypage to NewUrls.URL_MYPAGE,
            mBinding.bottombarView to NewUrls.URL_RECENTLY_VIEW,
            mBinding.bottombarMenu to NewUrls.URL_MENU
        )
        // Each icon plays its animation and then loads its page through loadUrl, so the menu icon
        // opens the native site map rather than a web page.
        for ((icon, url) in pages) {
            icon.setOnClickListener {
                icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottombar_icon_selected).apply {
                    setAnimationListener(BottombarIconAnimationListener())
                })
                loadUrl(url)
            }
        }
    }

    /** Debug tools, offered while a test server is chosen (ARG_TEST_MODE). */
    private fun initDebugViews() {
        // An empty stored test mode hides the debug button; any non-empty value shows it.
        val testMode = NewPreferenceManager.getInstance(this).read(ARG_TEST_MODE, "")
        mBinding.homeDebugModeBtn.visibility = if (TextUtils.isEmpty(testMode)) View.GONE else View.VISIBLE
        mBinding.homeDebugModeBtn.setOnClickListener { toggle(mBinding.homeDebugDialogParent) }
        mBinding.homeDebugDialogUrl.setOnClickListener { toggle(mBinding.homeBottomDebugUrlParent) }
        // The typed URL goes through loadUrl, so native pages are routed here as well.
        mBinding.homeBottomDebugUrlDon.setOnClickListener {
            loadUrl(mBinding.homeBottomDebugUrlInput.text.toString())
            mBinding.homeBottomDebugUrlParent.visibility = View.GONE
        }
        mBinding.homeDebugDialogScheme.setOnClickListener {
            // The typed text is opened as a view intent, letting other apps or custom schemes
            // handle it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mBinding.homeBottomDebugUrlInput.text.toString())))
        }
        mBinding.homeDebugDialogCash.setOnClickListener {
            mBinding.webview1.clearCache(true)
            deleteCache(this)
        }
        mBinding.homeDebugDialogCrash.setOnClickListener(CrashTestClickListener())
        mBinding.homeDebugDialogInfo.setOnClickListener {
            toggle(mBinding.homeWebInfoViewParent)
            showWebInfo()
        }
        mBinding.homeDebugDialogPushData.setOnClickListener {
            toggle(mBinding.homePushDataView)
            val prefs = NewPreferenceManager.getInstance(this)
            // Shows the stored push id and token under their key names, empty when unset.
            mBinding.homePushDataView.text = "$KEY_PUSH_ID : ${prefs.read(KEY_PUSH_ID, "")}\n" +
                    "$KEY_PUSH_TOKEN : ${prefs.read(KEY_PUSH_TOKEN, "")}"
        }
        mBinding.homeWebInfoViewTap1.setOnClickListener { showWebInfo() }
        mBinding.homeWebInfoViewTap2.setOnClickListener {
            // Reads the activity's current intent, which onNewIntent replaces, so it shows the
            // latest notification link and data.
            mBinding.homeWebInfoView.text = intent.getStringExtra(ARG_NOTI_MSG_LINK) ?: ""
            mBinding.homeWebInfoView2.text = intent.data?.toString() ?: ""
        }
    }

    private fun showWebInfo() {
        mBinding.homeWebInfoView.text = mBinding.webview1.url ?: ""
        mBinding.homeWebInfoView2.text = mBinding.webview1.settings.userAgentString
    }

    private fun toggle(view: View) {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
