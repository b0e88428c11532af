/*
 * Builds the settings screen: the login state, app version, service id and update notice, plus
 * toggles for push consent, location consent and auto-login, and actions for cache deletion,
 * logout and account deletion. onCreate inflates the binding, and initView attaches observers to
 * the view model's LiveData before any load starts. Load results arrive either through those
 * observers or from suspend calls in lifecycleScope. Push and location results end up in
 * pushUiUpdate and locationUiUpdate, which set the checkboxes and date labels from the server's
 * answer. Shared state is mWebCustNo plus the preference keys KEY_PUSH_ID and KEY_PUSH_TOKEN.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewNet
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivitySettingBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LocationAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushRegistrationResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponseBody
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login.LoginActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting.SettingViewModel

/**
 * Hilt's explicit-base form: the annotation names NewBaseActivity as the real superclass, and
 * Hilt_SettingActivity extends it so injection runs inside super.onCreate.
 */
@AndroidEntryPoint(NewBaseActivity::class)
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Created lazily on first access, which is in setupObservers. It is scoped to this activity,
     * so the same instance survives configuration changes.
     */
    val mViewModel: SettingViewModel by viewModels()
    private val TAG = "SettingActivity"

    /**
     * Assigned in onCreate before initView. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: NewActivitySettingBinding

    private var mWebCustNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = NewActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Must follow setContentView, because every step of initView reads mBinding.
        initView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Consent may have been revoked in system settings while the screen was paused, so this
        // check only unchecks boxes and never checks them. Checked states are restored only by the
        // server fetches that initView starts.
        val isLocationPermitted = isLocationPermitted()
        if(!isLocationPermitted) {
            mBinding.chkLocationAgree.isChecked = false
            mBinding.txtLocationAgreeDate.visibility = View.GONE
        }

        // All three push boxes and both date labels are cleared together, the same way
        // updatePushUI(false) does it.
        if(!areNotificationsEnabled()) {
            mBinding.chkAlramAll.isChecked = false
            mBinding.chkAlramRsvAll.isChecked = false
            mBinding.chkAlramEvent.isChecked = false
            mBinding.txtAlramRsvDate.visibility = View.GONE
            mBinding.txtAlramEventDate.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Order matters: observers come first so the results of loadUserState, registPush and
     * checkMarketVersion reach a registered observer. The version check is started last, from
     * setupUI.
     */
    private fun initView() {
        // Observer 설정
        setupObservers()

        // 버튼 클릭 리스너 설정
        setupClickListeners()

        // 초기 데이터 로드
        loadInitialData()

        // UI 업데이트
        setupUI()
    }

    private fun setupObservers() {
        // With the activity as lifecycle owner, callbacks arrive only while it is at least STARTED
        // and are removed on destroy.
        mViewModel.pushRegistrationResult.observe(this) { response ->
            consumePushRegistrationResult(response)
        }

        mViewModel.isAppUpdate.observe(this) { isUpdate ->
            consumeIsAppUpdate(isUpdate)
        }

        mViewModel.userState.observe(this) { response ->
            consumeUserState(response)
        }
    }

    private fun setupClickListeners() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        mBinding.chkLoginAuto.setOnClickListener {
            lifecycleScope.launch {
                loadAutoSignInKey(this@SettingActivity)
            }
        }

        // A CheckBox toggles before its OnClickListener runs, so each handler reads the new state.
        // Setting isChecked from code, as pushUiUpdate does, fires no OnClickListener, so server
        // updates cause no request loop.
        mBinding.chkAlramAll.setOnClickListener {
            handleAllPushClick()
        }

        mBinding.chkAlramRsvAll.setOnClickListener {
            handleInfoPushClick()
        }

        mBinding.chkAlramEvent.setOnClickListener {
            handleAdPushClick()
        }

        mBinding.chkLocationAgree.setOnClickListener {
            handleLocationClick()
        }

        mBinding.btnSettingBack.setOnClickListener {
            finish()
        }

        mBinding.btnUpdate.setOnClickListener {
            openPlayStore()
        }

        mBinding.btnLogin.setOnClickListener {
            navigateToLogin()
        }

        mBinding.btnLogout.setOnClickListener {
            navigateToLogout()
        }

        mBinding.btnAccountDelete.setOnClickListener {
            navigateToAccountDelete()
        }

        mBinding.btnDeleteCache.setOnClickListener {
            handleDeleteCache()
        }
    }

    /**
     * Both location and push loads start coroutines and return at once; their results land in the
     * UI asynchronously and in no fixed order.
     */
    private fun loadInitialData() {
        // 사용자 상태 로드
        mViewModel.loadUserState()

        // 위치 서비스 및 푸시 설정 로드
        loadLocationData()
        loadPushData()
    }

    private fun setupUI() {
        // 버전 정보 표시
        setupVersionInfo()

        // 서비스 ID 표시
        setupServiceInfo()

        // 마켓 버전 확인
        mViewModel.checkMarketVersion()
    }

    /**
     * Fetches server consent only when isLocationPermitted() is true. Otherwise the box is
     * unchecked locally with no network call.
     */
    private fun loadLocationData() {
        val isLocationPermitted = isLocationPermitted()

        if (isLocationPermitted) {
            lifecycleScope.launch {
                // A null token ends only this coroutine, leaving the box in its layout state.
                val pushToken = getOrCreatePushToken() ?: return@launch
                val result = mViewModel.getLocationAgree(pushToken)
                handleLocationResult(result)
            }
        } else {
            updateLocationUI(false)
        }
    }

    /**
     * An empty KEY_PUSH_ID means no push registration is stored yet, so registration is attempted
     * instead of a consent fetch.
     */
    private fun loadPushData() {
        val isPushEnabled = areNotificationsEnabled()

        if (isPushEnabled) {
            lifecycleScope.launch {
                val pushSeq = NewPreferenceManager.getInstance(applicationContext).read("KEY_PUSH_ID", "")

                if (TextUtils.isEmpty(pushSeq)) {
                    handleEmptyPushSeq()
                } else {
                    val result = mViewModel.getPushAgree(pushSeq)
                    handlePushResult(result)
                }
            }
        } else {
            updatePushUI(false)
        }
    }

    /**
     * Returns the token cached under KEY_PUSH_TOKEN, or fetches it from the view model and caches
     * it so later reads skip the fetch; null when the fetch fails.
     */
    private suspend fun getOrCreatePushToken(): String? {
        val preferenceManager = NewPreferenceManager.getInstance(applicationContext)
        val pushToken = preferenceManager.read("KEY_PUSH_TOKEN", "")

        return if (!TextUtils.isEmpty(pushToken)) {
            pushToken
        } else {
            // The return inside catch exits the whole function with null. Nothing is cached then,
            // so the next call tries the fetch again.
            val token = try { mViewModel.getFirebasePushToken() } catch (e: Exception) { return null }
            // Cached only after a fetch that succeeded.
            preferenceManager.save("KEY_PUSH_TOKEN", token)
            token
        }
    }

    /**
     * isJob=false marks this as a plain load, so locationUiUpdate shows no dialog. A non-SUCCESS
     * status, null data or isOk() false all leave the UI unchanged.
     */
    private fun handleLocationResult(result: LinkApiResponse<LocationAgreeResponse>) {
        when (result.status) {
            ApiStatus.SUCCESS -> {
                result.data?.let { response ->
                    if (response.isOk()) {
                        locationUiUpdate(false, response)
                    }
                }
            }
            else -> {
                // 로딩, 에러 처리
            }
        }
    }

    /**
     * jobType "" matches none of "info", "ad" or "all", so pushUiUpdate only updates widgets and
     * shows no dialog.
     */
    private fun handlePushResult(result: LinkApiResponse<PushAgreeResponse>) {
        when (result.status) {
            ApiStatus.SUCCESS -> {
                result.data?.let { response ->
                    if (response.isOk()) {
                        pushUiUpdate("", response)
                    }
                }
            }
            else -> {
                // 로딩, 에러 처리
            }
        }
    }

    /**
     * Uses only the cached token and never fetches one, so an empty cache means no registration
     * happens here. registPush's answer comes back through pushRegistrationResult into
     * consumePushRegistrationResult, which stores KEY_PUSH_ID.
     */
    private fun handleEmptyPushSeq() {
        val preferenceManager = NewPreferenceManager.getInstance(applicationContext)
        val pushToken = preferenceManager.read("KEY_PUSH_TOKEN", "")
        Log.e(TAG, "<-- 200 11111 pushToken empty : ${TextUtils.isEmpty(pushToken)}")

        if (!TextUtils.isEmpty(pushToken)) {
            mViewModel.registPush(pushToken!!)
        }
    }

    private fun updateLocationUI(isChecked: Boolean) {
        mBinding.chkLocationAgree.isChecked = isChecked
        mBinding.txtLocationAgreeDate.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Sets all three boxes and both date labels to one state, used when notifications are off at
     * load.
     */
    private fun updatePushUI(isChecked: Boolean) {
        mBinding.chkAlramAll.isChecked = isChecked
        mBinding.chkAlramRsvAll.isChecked = isChecked
        mBinding.chkAlramEvent.isChecked = isChecked
        mBinding.txtAlramRsvDate.visibility = if (isChecked) View.VISIBLE else View.GONE
        mBinding.txtAlramEventDate.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setupVersionInfo() {
        try {
            val info = packageManager.getPackageInfo(packageName, 0)
            // For example, versionName "1.2.3" with versionCode 45 shows "1.2.3(45)".
            mBinding.txtVersionNm.text = "${info.versionName}(${info.versionCode})"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // The label is left blank if the package lookup fails.
            mBinding.txtVersionNm.text = ""
        }
    }

    private fun setupServiceInfo() {
        val preferenceManager = NewPreferenceManager.getInstance(this)
        // Read once during initView. An id saved later by consumePushRegistrationResult appears
        // only the next time the screen is created.
        val pushSeq = preferenceManager.read("KEY_PUSH_ID", "")
        mBinding.txtServiceIdNm.text = pushSeq
    }

    // === 클릭 핸들러 메서드들 ===
    private fun handleAllPushClick() {
        val isChecked = mBinding.chkAlramAll.isChecked
        // Each toggle maps to "Y" or "N" and names its category: "all" here, "info" and "ad" in
        // the next two handlers. pushUiUpdate matches these same strings.
        val agreeAll = if (isChecked) "Y" else "N"
        setPushAgree("all", agreeAll)
    }

    private fun handleInfoPushClick() {
        val isChecked = mBinding.chkAlramRsvAll.isChecked
        val agreeRsv = if (isChecked) "Y" else "N"
        setPushAgree("info", agreeRsv)
    }

    private fun handleAdPushClick() {
        val isChecked = mBinding.chkAlramEvent.isChecked
        val agreeEvent = if (isChecked) "Y" else "N"
        setPushAgree("ad", agreeEvent)
    }

    private fun handleLocationClick() {
        val isChecked = mBinding.chkLocationAgree.isChecked
        // Goes through the same permission guard as the push toggles, in setLocationAgree.
        val agreeLocation = if (isChecked) "Y" else "N"
        setLocationAgree(agreeLocation)
    }

    private fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        // An ACTION_VIEW on the store's https details URL for this package, opened by whichever
        // app handles it.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        startActivity(intent)
    }

    private fun navigateToLogin() {
        val intent = Intent(this@SettingActivity, LoginActivity::class.java)
        // This activity is not finished, so it stays on the back stack.
        // overridePendingTransition(0, 0) turns off the transition animation.
        intent.putExtra("ARG_SETTING_MOVE", true)
        intent.putExtra("searchRervUrl", NewUrls.URL_PKG + NewUrls.URL_NONMEMBER_RESERVE_AUTH)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    private fun navigateToLogout() {
        // accountsLogout is launched but not awaited. MainWebActivity starts at once, and the
        // coroutine keeps running while this activity is stopped but not destroyed.
        lifecycleScope.launch {
            mViewModel.accountsLogout()
        }
        val intent = Intent(this@SettingActivity, MainWebActivity::class.java)
        // Uri.encode escapes the whole return URL, including "?" and "=", so
        // "URL_MAIN?state=signout" travels as one value appended to the logout address.
        intent.putExtra("ARG_URL", NewNet.URL_LOGOUT_3 + Uri.encode(NewUrls.URL_MAIN + "?state=signout"))
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    private fun navigateToAccountDelete() {
        val intent = Intent(this@SettingActivity, MainWebActivity::class.java)
        // The account-deletion page is opened in MainWebActivity, and this screen stays on the
        // back stack.
        intent.putExtra("ARG_URL", NewNet.URL_ACCOUNT_DELETE)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * mWebCustNo is "" until consumeUserState assigns it: the customer number on success, "" on
     * error, so empty means not logged in (or not known yet).
     */
    private fun handleDeleteCache() {
        if (mWebCustNo.isEmpty()) {
            dialogConfirmDeleteCache(false)
        } else {
            dialogConfirmDeleteCache(true)
        }
    }

    // === API 응답 처리 메서드들 ===
    fun consumePushRegistrationResult(result: LinkApiResponse<PushRegistrationResponse>) {
        // Runs only for results of registPush. On success with isOk(), it saves the new pushSeq as
        // KEY_PUSH_ID, starts adPushDeferred and infoPushDeferred concurrently and waits for both.
        // It then re-reads consent with getPushAgree, so the boxes reflect the server after both
        // writes. Loading statuses do nothing.
        when (result.status) {

            ApiStatus.SUCCESS -> {
                result.data?.let { response ->
                    if (response.isOk()) {
                        val pushSeq = response.pushSeq
                        Log.e(TAG, "<-- 200 11111 pushSeq : $pushSeq")

                        // Preference에 저장
                        NewPreferenceManager.getInstance(applicationContext).save("KEY_PUSH_ID", pushSeq)

                        // Never reassigned, so pushUiUpdate receives "" and shows no confirmation
                        // dialog.
                        var jobMsg = ""

                        lifecycleScope.launch {
                            try {
                                // 비동기 작업들을 async로 시작
                                val deferredAdAgree = async {
                                    adPushDeferred(this@SettingActivity, pushSeq)
                                }

                                val deferredInfoAgree = async {
                                    infoPushDeferred(this@SettingActivity, pushSeq)
                                }

                                // 모든 작업 완료 대기
                                deferredAdAgree.await()
                                deferredInfoAgree.await()

                                // ViewModel 방식 사용
                                val result = mViewModel.getPushAgree(pushSeq)

                                when (result.status) {
                                    ApiStatus.SUCCESS -> {
                                        result.data?.let { pushResponse ->
                                            if (pushResponse.isOk()) {
                                                pushUiUpdate(jobMsg, pushResponse)
                                            }
                                        }
                                    }
                                    else -> {
                                        // 로딩 또는 에러
                                    }
                                }

                            } catch (e: Exception) {
                                // Any exception raised in this flow, including one rethrown by
                                // await, ends up here and is only logged. The push boxes stay as
                                // they were.
                                Log.e(TAG, "Error in push agreement flow: ${e.message}")
                            }
                        }
                    } else {
                        // API 응답은 성공했지만 isOk가 false인 경우
                        showAlertPositive(getString(R.string.error_msg), getString(R.string.auth_ok)) { _, _ -> }
                    }
                }
            }

            ApiStatus.ERROR -> {
                showAlertPositive(getString(R.string.error_msg), getString(R.string.auth_ok)) { _, _ -> }
            }

            else -> {
                // 로딩
            }
        }
    }


    fun consumeIsAppUpdate(isAppUpdate: Boolean) {
        // isAppUpdate comes from checkMarketVersion. True shows the update button, which opens the
        // store page; false hides it and shows the latest-version text.
        if (isAppUpdate) {
            mBinding.btnUpdate.visibility = View.VISIBLE
            mBinding.txtUpdateTitle.text = getString(R.string.setting_ver_update_info)
        } else {
            mBinding.btnUpdate.visibility = View.GONE
            mBinding.txtUpdateTitle.text = getString(R.string.txt_setting_using_latest_version)
        }
    }

    /**
     * Drives the logged-in versus logged-out layout, and sets mWebCustNo, which handleDeleteCache
     * reads to pick the dialog text. Statuses other than SUCCESS and ERROR change nothing.
     */
    fun consumeUserState(result: LinkApiResponse<CustomerInfoResponseBody>) {
        when (result.status) {
            ApiStatus.SUCCESS -> {
                mBinding.parentAutoLogin.visibility = View.VISIBLE
                mBinding.imgLoginUser.setImageResource(R.drawable.icon_setting_login)
                // For example, custNmKor "A" and custId "b1" display as "A(b1)".
                mBinding.txtLoginUserName.text = result.data?.custNmKor + "(" + result.data?.custId + ")"
                mBinding.btnLogin.visibility = View.GONE
                mBinding.accountContainer.visibility = View.VISIBLE
                // Restores the auto-login box from KEY_AUTOLIGIN_CHK, which defaults to false when
                // unset.
                mBinding.chkLoginAuto.isChecked = NewPreferenceManager.getInstance(this).read("KEY_AUTOLIGIN_CHK", false)
                mWebCustNo = result.data?.webCustNo!!
            }

            // An error loading the user is treated as logged out. The layout switches to the login
            // button, and accountsLogout runs in the background.
            ApiStatus.ERROR -> {
                mBinding.parentAutoLogin.visibility = View.GONE
                mBinding.imgLoginUser.setImageResource(R.drawable.icon_setting_nologin)
                mBinding.txtLoginUserName.text = "로그인하세요."
                mBinding.btnLogin.visibility = View.VISIBLE
                mBinding.accountContainer.visibility = View.GONE

                lifecycleScope.launch {
                    mViewModel.accountsLogout()
                }

                mWebCustNo = ""
            }
            else -> {}
        }
    }

    /**
     * Guards on areNotificationsEnabled(). When notifications are off, the toggled boxes are reset
     * and an alert appears instead of a request. Otherwise the choice is sent with the stored
     * pushSeq, and a SUCCESS with isOk() hands the server's view to pushUiUpdate tagged with type.
     * Any other result leaves the box as the user toggled it.
     */
    private fun setPushAgree(type: String, agreeResult: String?) {

        if(!areNotificationsEnabled()) {
            mBinding.chkAlramAll.isChecked = false
            mBinding.chkAlramRsvAll.isChecked = false
            mBinding.chkAlramEvent.isChecked = false
            showNeedSetNotiAlert()
            return
        }

        val pushSeq = NewPreferenceManager.getInstance(this).read("KEY_PUSH_ID", "")

        lifecycleScope.launch {
            val result = mViewModel.setPushAgree(type, pushSeq, agreeResult)
            when (result.status) {
                ApiStatus.SUCCESS -> {
                    result.data?.let { response ->
                        if (response.isOk()) {
                            pushUiUpdate(type, response)
                        }
                    }
                }

                else -> {
                    // 로딩, 에러 처리
                }
            }
        }
    }

    /**
     * Treats the server response as the source of truth for the boxes. It sets the info box, then
     * the ad box, then derives the all box from both. A confirmation or denial dialog appears only
     * when jobType is the category the user just toggled: "info", "ad" or "all". Loads pass "", so
     * they never show one.
     */
    private fun pushUiUpdate(jobType: String, settingPushResultData: PushAgreeResponse) {

        // 예약/정보 푸시 백그라운드 처리
        if (!TextUtils.isEmpty(settingPushResultData.DATA.INFO_AGREE_YN) && settingPushResultData.DATA.INFO_AGREE_YN == "Y") {
            mBinding.chkAlramRsvAll.isChecked = true

            if(!TextUtils.isEmpty(settingPushResultData.DATA.INFO_AGREE_DT)) {
                mBinding.txtAlramRsvDate.visibility = View.VISIBLE
                // The date label uses getPushInfoDateTime. For example, "20240105093000" shows as
                // the prefix followed by "2024.01.05 09:30".
                mBinding.txtAlramRsvDate.text = "${getString(R.string.push_agree_date)} ${getPushInfoDateTime(settingPushResultData.DATA.INFO_AGREE_DT)}"
            }
            else {
                mBinding.txtAlramRsvDate.visibility = View.GONE
            }

            // 실제 예약/정보 푸시 정보 동의를 선택하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "info") {
                val strAlramBody = getString(R.string.push_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.INFO_AGREE_DT))
                    .replace("{type}", "예약정보")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        } else {
            mBinding.txtAlramRsvDate.visibility = View.GONE
            mBinding.chkAlramRsvAll.isChecked = false
            // Here the ad box may still hold its old state. The block after both categories
            // recomputes the all box, and that value is the final one.
            setPushReservationCheck()

            // 실제 예약/정보 푸시 정보 동의를 해제하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "info") {
                val strAlramBody = getString(R.string.push_denial_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.INFO_AGREE_DT))
                    .replace("{type}", "예약정보")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        }

        // 광고성/이벤트 백그라운드 처리
        if (!TextUtils.isEmpty(settingPushResultData.DATA.AD_AGREE_YN) && settingPushResultData.DATA.AD_AGREE_YN == "Y") {
            mBinding.chkAlramEvent.isChecked = true

            if(!TextUtils.isEmpty(settingPushResultData.DATA.AD_AGREE_DT)) {
                mBinding.txtAlramEventDate.visibility = View.VISIBLE
                mBinding.txtAlramEventDate.text = "${getString(R.string.push_agree_date)} ${getPushInfoDateTime(settingPushResultData.DATA.AD_AGREE_DT)}"
            }
            else {
                mBinding.txtAlramEventDate.visibility = View.GONE
            }

            // 실제 광고성/이벤트 푸시 정보 동의를 선택하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "ad") {
                val strAlramBody = getString(R.string.push_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.AD_AGREE_DT))
                    .replace("{type}", "광고/이벤트")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        } else {
            mBinding.txtAlramEventDate.visibility = View.GONE
            mBinding.chkAlramEvent.isChecked = false
            setPushMarketingCheck()

            // 실제 광고성/이벤트 푸시 정보 동의를 해제하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "ad") {
                val strAlramBody = getString(R.string.push_denial_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.AD_AGREE_DT))
                    .replace("{type}", "광고/이벤트")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        }

        // The all box is checked only when both categories are. For example, info "Y" with ad "N"
        // leaves all unchecked.
        if (mBinding.chkAlramRsvAll.isChecked && mBinding.chkAlramEvent.isChecked) {
            mBinding.chkAlramAll.isChecked = true

            // 전체 푸시 정보 동의를 선택하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "all") {
                // Removing "{type} " with its trailing space leaves the message without a category
                // word. The date shown is AD_AGREE_DT.
                val strAlramBody = getString(R.string.push_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.AD_AGREE_DT))
                    .replace("{type} ", "")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        } else {
            mBinding.chkAlramAll.isChecked = false

            // 전체 푸시 정보 동의를 해제하고 다시 푸시 상태를 가져오는 경우만 알림
            if (jobType == "all") {
                val strAlramBody = getString(R.string.push_denial_alert_text)
                    .replace("{date}", getPushInfoDateTime(settingPushResultData.DATA.AD_AGREE_DT))
                    .replace("{type} ", "")

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }

        }

        // Forwards the ad consent flag and date whenever the server sent a non-empty flag, on
        // loads as well as toggles.
        if (!TextUtils.isEmpty(settingPushResultData.DATA.AD_AGREE_YN)) {
            setPushBrazeEvent(settingPushResultData.DATA.AD_AGREE_YN, settingPushResultData.DATA.AD_AGREE_DT)
        }
    }

    /**
     * Uses the same kind of guard as setPushAgree, with isLocationPermitted(). The token comes
     * straight from KEY_PUSH_TOKEN and is not fetched here. isJob=true makes locationUiUpdate show
     * the result dialog. Non-success results leave the box as toggled.
     */
    private fun setLocationAgree(agreeResult: String?) {

        val isLocationPermitted = isLocationPermitted()
        if(!isLocationPermitted) {
            mBinding.chkLocationAgree.isChecked = false
            showNeedSetLocationAlert()
            return
        }

        val pushToken = NewPreferenceManager.getInstance(applicationContext).read("KEY_PUSH_TOKEN","")

        lifecycleScope.launch {
            val result = mViewModel.setLocationAgree(pushToken, agreeResult)

            when (result.status) {
                ApiStatus.SUCCESS -> {
                    result.data?.let { response ->
                        if (response.isOk()) {
                            locationUiUpdate(true, response)
                        }
                    }
                }

                else -> {
                    // 로딩, 에러 처리
                }
            }
        }
    }

    /**
     * Only the exact "Y" counts as agreed. The outcome is also saved as "Y" or "N" under
     * ARG_LOCATION_AGREE. isJob is true only after a user toggle, and it controls whether a dialog
     * appears.
     */
    private fun locationUiUpdate(isJob: Boolean, locationResultData: LocationAgreeResponse) {

        if (!TextUtils.isEmpty(locationResultData.body.locAgreeYn) && locationResultData.body.locAgreeYn == "Y") {
            mBinding.chkLocationAgree.isChecked = true
            NewPreferenceManager.getInstance(this).save("ARG_LOCATION_AGREE", "Y")

            if(!TextUtils.isEmpty(locationResultData.body.locAgreeDt)) {
                mBinding.txtLocationAgreeDate.visibility = View.VISIBLE
                // getPushInfoDate only swaps separators, so "YYYY-MM-DD" becomes "YYYY.MM.DD".
                mBinding.txtLocationAgreeDate.text = "${getString(R.string.push_agree_date)} ${getPushInfoDate(locationResultData.body.locAgreeDt)}"
            }
            else {
                mBinding.txtLocationAgreeDate.visibility = View.GONE
            }

            if (isJob) {
                val strAlramBody = getString(R.string.location_alert_text)
                    .replace("{date}", getPushInfoDate(locationResultData.body.locAgreeDt))

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        }
        else {
            mBinding.txtLocationAgreeDate.visibility = View.GONE
            mBinding.chkLocationAgree.isChecked = false
            NewPreferenceManager.getInstance(this).save("ARG_LOCATION_AGREE", "N")

            if (isJob) {
                val strAlramBody = getString(R.string.location_denial_alert_text)
                    .replace("{date}", getPushInfoDate(locationResultData.body.locAgreeDt))

                showTitleAlertPositive(getString(R.string.push_alert_title), strAlramBody)
            }
        }
    }

    /**
     * Derives the all box from the two category boxes: checked only when both are. Otherwise it is
     * unchecked if it was checked.
     */
    private fun setPushReservationCheck() {
        if (mBinding.chkAlramRsvAll.isChecked && mBinding.chkAlramEvent.isChecked) {
            mBinding.chkAlramAll.isChecked = true
        } else {
            if (mBinding.chkAlramAll.isChecked) {
                mBinding.chkAlramAll.isChecked = false
            }
        }
    }

    /**
     * Applies the same rule as setPushReservationCheck, called from the ad branch of pushUiUpdate.
     */
    private fun setPushMarketingCheck() {
        if (mBinding.chkAlramRsvAll.isChecked && mBinding.chkAlramEvent.isChecked) {
            mBinding.chkAlramAll.isChecked = true
        } else {
            if (mBinding.chkAlramAll.isChecked) {
                mBinding.chkAlramAll.isChecked = false
            }
        }
    }

    private fun showNeedSetNotiAlert() {
        // The confirm button opens the permission settings through moveToPermissionSettings and
        // then closes the dialog.
        showAlertPositive(
            "해당 기능을 사용하시려면 [설정 > 앱 > 하늘여행앱] 에서 알림허용을 해주세요.",
            "확인",
            DialogInterface.OnClickListener { di, _ ->
                moveToPermissionSettings()
                di.dismiss()
            }
        )
    }

    private fun showNeedSetLocationAlert() {
        // Has the same flow as showNeedSetNotiAlert, with a location-specific message.
        showAlertPositive(
            "해당 기능을 사용하시려면 [휴대전화 설정 > 앱 > 하늘여행] 위치 옵션을 켜주세요.",
            "확인",
            DialogInterface.OnClickListener { di, _ ->
                moveToPermissionSettings()
                di.dismiss()
            }
        )
    }

    /**
     * Null or empty gives "". Otherwise every "-" becomes ".", and no length check is made.
     */
    private fun getPushInfoDate(infoDate: String?): String {
        return if (infoDate == null || infoDate.isEmpty()) {
            ""
        } else {
            infoDate.replace("-", ".")
        }
    }

    /**
     * Expects "yyyyMMddHHmm…" with more than 13 characters. For example, a 14-character
     * "yyyyMMddHHmmss" becomes "yyyy.MM.dd HH:mm" with the seconds dropped. A 12-character value
     * with no seconds returns "", as do null and empty.
     */
    private fun getPushInfoDateTime(infoDate: String?): String {
        return if (infoDate == null || infoDate.isEmpty()) {
            ""
        } else if (infoDate.length > 13) {
            infoDate.substring(0, 4) + "." + infoDate.substring(4, 6) + "." +
                    infoDate.substring(6, 8) + " " + infoDate.substring(8, 10) + ":" + infoDate.substring(10, 12)
        } else {
            ""
        }
    }

    /**
     * isLogin comes from mWebCustNo being non-empty and selects one of two HTML message resources.
     * Confirm always opens MainWebActivity with ARG_DELETE_CACHE=true. Cancel only lets the dialog
     * close.
     */
    private fun dialogConfirmDeleteCache(isLogin: Boolean) {
        val builder = AlertDialog.Builder(this)
        val cacheContent = if (isLogin) {
            getString(R.string.txt_cache_delete_confirm_msg_2)
        } else {
            getString(R.string.txt_cache_delete_confirm_msg_1)
        }

        builder.setMessage(Html.fromHtml(cacheContent))
        builder.setPositiveButton(getString(R.string.txt_confirm)) { dialog, which ->
            val intent = Intent(this@SettingActivity, MainWebActivity::class.java)
            intent.putExtra("ARG_DELETE_CACHE", true)

            if (isLogin) {

                // A logged-in user is also signed out. logoutAccounts runs unawaited in
                // lifecycleScope, and ARG_URL sends the web view through the same encoded logout
                // URL that navigateToLogout uses.
                lifecycleScope.launch {
                    logoutAccounts(this@SettingActivity)
                }

                intent.putExtra("ARG_URL", NewNet.URL_LOGOUT_3 + Uri.encode(NewUrls.URL_MAIN + "?state=signout"))
            }
            // Without a login, no ARG_URL is added, so MainWebActivity receives only the cache
            // flag.
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, which -> }
        builder.show()
    }
}
