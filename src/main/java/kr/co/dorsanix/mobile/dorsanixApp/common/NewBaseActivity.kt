/*
 * Provides a shared base for the app's screens: every subclass gets an edge-to-edge window, an
 * orientation rule based on screen size, and helpers for dialogs, stored login data, push
 * registration, cache clearing, location checks and event tracking. onCreate must run before any
 * helper that reads the preference manager or the notification manager, because both are lateinit
 * fields assigned there. Login data enters through setUserInfo, which writes both preferences and
 * the application object. getUserInfo then reads from whichever source the auto-login flag
 * selects. Push setup chains three network requests, and each one is started only from the success
 * callback of the one before it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.gson.Gson

import java.io.File
import java.util.HashMap

import kr.co.dorsanix.mobile.dorsanixApp.NewDorsaNixApplication
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewRegistPushResponse
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewUserInfo
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewUserInfoResponse

import org.json.JSONException
import org.json.JSONObject

open class NewBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Fixed to this base class's name, so logs from the push, location and tracking helpers
         * carry it. The lifecycle logs use javaClass.simpleName and so show the concrete subclass
         * instead.
         */
        private val TAG = NewBaseActivity::class.simpleName

        /* Shared preferences key */
        const val KEY_USERINFO = "KEY_USERINFO"
        /**
         * Holds the push sequence returned by registration. initPushSetting treats a non-empty
         * value here as already registered and sends no requests.
         */
        const val KEY_PUSH_ID = "KEY_PUSH_ID"
        /**
         * Read by setPushBrazeEvent, which does nothing when the stored value is empty.
         */
        const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        /**
         * Selects where getUserInfo and getUserInfoStr read from: preferences when true, the
         * application object otherwise. It is read with a default of false.
         */
        const val KEY_AUTOLIGIN_CHK = "KEY_AUTOLIGIN_CHK"
        const val KEY_YBASKEY = "KEY_YBASKEY"
        const val KEY_YBSSTK = "KEY_YBSSTK"
        const val KEY_NEW_NOTIFICATION = "KEY_NEW_NOTIFICATION"

        /* Activity Intent data key */
        const val ARG_URL = "ARG_URL"
        const val ARG_TEST_MODE = "ARG_TEST_MODE"
        const val ARG_LOCATION_AGREE = "ARG_LOCATION_AGREE"
        const val ARG_HISTORY_CLEAR_YN = "ARG_HISTORY_CLEAR_YN"
        const val ARG_SPLASH_BANNER_DATA = "SPLASH_BANNER_DATA"
        const val ARG_LOGIN_COMPLETE = "ARG_LOGIN_COMPLETE"

        /* Push data key */
        const val ARG_NOTI_MSG = "noti"
        const val ARG_NOTI_MSG_LINK = "ARG_NOTI_MSG_LINK"
        const val ARG_NOTI_MSG_IMG = "ARG_NOTI_MSG_IMG"
        const val ARG_NOTI_MSG_TXT = "ARG_NOTI_MSG_TXT"
        const val ARG_NOTI_MSG_ID = "ARG_NOTI_MSG_ID" // 노티 ID
        const val ARG_NOTI_ACTIVE_APP = "ARG_NOTI_ACTIVE_APP_ID" // 노티 노출안하고 App실행

        /* Setting Activity data key */
        const val ARG_SETTING_MOVE = "ARG_SETTING_MOVE"
        const val ARG_DELETE_CACHE = "ARG_DELETE_CACHE"

        const val OPEN_NEW_ACTIVITY = "OPEN_NEW_ACTIVITY"
    }

    /**
     * Assigned in onCreate. Any helper that goes through getPreferenceManager throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var mPreferenceManager : NewPreferenceManager
    /**
     * Also assigned in onCreate, and read only by areNotificationsEnabled.
     */
    private lateinit var mNotificationManagerCompat : NotificationManagerCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. The insets
        // listener below then pads the content back out from under them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        Log.d(javaClass.simpleName,"onCreate" )

        // On every inset pass, pads the root content view by the system bar insets, so subclass
        // layouts are not hidden under the status or navigation bar. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A light appearance means dark bar icons and text, which suit a light background drawn
        // behind the bars.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true    // 상태바 아이콘/글자를 어둡게
        insetsController.isAppearanceLightNavigationBars = true // 네비게이션 바도 어둡게

        // 태블릿 등 대형 화면은 센서에 따라 자유 회전, 그 외에는 세로 방향(센서)으로 고정
        val screenSizeMask = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isLargeTablet = screenSizeMask == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSizeMask == Configuration.SCREENLAYOUT_SIZE_XLARGE
        requestedOrientation = if(isLargeTablet) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Must be set here before any helper runs, so subclasses overriding onCreate need to call
        // super first.
        mPreferenceManager = NewPreferenceManager.getInstance(this)
        //알림 설정 여부
        mNotificationManagerCompat = NotificationManagerCompat.from(this)
    }


    /**
     * The lifecycle overrides only log with the runtime subclass name and then defer to super.
     */
    override fun onStart() {
        super.onStart()
        Log.d(javaClass.simpleName,"onStart" )
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName,"onResume" )
    }

    override fun onPause() {
        super.onPause()
        Log.d(javaClass.simpleName,"onPause" )
    }

    override fun onStop() {
        super.onStop()
        Log.d(javaClass.simpleName,"onStop" )
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(javaClass.simpleName,"onDestroy" )
    }

    /**
     * Application
     */
    fun getDorsaNixApplication():NewDorsaNixApplication = application as NewDorsaNixApplication


    /**
     * PreferenceManager
     */
    fun getPreferenceManager():NewPreferenceManager = mPreferenceManager

    /**
     * 자동로그인 체크 여부
     */
    fun isAutoLogin():Boolean = getPreferenceManager().read(KEY_AUTOLIGIN_CHK, false)

    /**
     * 로그인 유저 정보 조회
     */
    fun getUserInfo(): NewUserInfo? {
        // Auto-login users read the JSON persisted in preferences, which survives process
        // restarts. Other users read the copy held in the application object.
        var userInfo :String? = if(isAutoLogin()) getPreferenceManager().read(KEY_USERINFO, "")
        else getDorsaNixApplication().getUserInfoStr()

        var userInfoData:NewUserInfoResponse?=null
        // A null or empty string skips parsing, so the method returns null instead of handing
        // blank input to Gson.
        if(!TextUtils.isEmpty(userInfo)){
            userInfoData = Gson().fromJson(userInfo, NewUserInfoResponse::class.java)
        }

        // Returns null both when nothing is stored and when the parsed response yields no user
        // data.
        return userInfoData?.userInfoData()
    }

    /**
     * 로그인 유저 정보 조회
     */
    fun getUserInfoStr(): String? {
        // Uses the same source choice as getUserInfo, but returns the raw JSON string without
        // parsing it.
        return if(isAutoLogin()) getPreferenceManager().read(KEY_USERINFO, "")
        else getDorsaNixApplication().getUserInfoStr()
    }

    /**
     * 로그인 유저 정보 설정
     */
    fun setUserInfo(userInfo:String?){
        // Writes both stores whatever the auto-login flag is, so either read path sees this value
        // afterwards.
        getPreferenceManager().save(KEY_USERINFO, userInfo)
        getDorsaNixApplication().setUserInfoStr(userInfo)
    }

    /**
     * 하나의 버튼 알럿 팝업 호출
     */
    fun showAlertPositive(message:String?, positiveButton:String?, positiveListener:DialogInterface.OnClickListener?){
        // Skips the dialog while the activity is finishing, since its window may already be going
        // away. The caller gets no signal that nothing was shown.
        if(!isFinishing){
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveListener)
                .show()

        }
    }

    /**
     * 하나의 버튼 알럿 팝업 호출
     */
    fun showAlertPositive(message:String?, positiveButton:String?){
        // Same finishing guard as above. Here the single button only dismisses the dialog.
        if(!isFinishing){
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positiveButton){dialog, which -> dialog.dismiss() }
                .show()

        }
    }

    /**
     * 하나의 버튼 알럿 팝업 호출
     */
    fun showTitleAlertPositive(title:String?, message:String?){
        // Title variant whose button label always comes from R.string.auth_ok, and the button only
        // dismisses.
        if(!isFinishing){
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.auth_ok)){dialog, which -> dialog.dismiss() }
                .show()

        }
    }

    /**
     * 하나의 버튼 알럿 팝업 호출
     */
    fun showTitleAlertPositive(title:String?, message:String?, positiveListener:DialogInterface.OnClickListener?){
        // Like the variant above, but the caller's listener handles the OK tap. A null listener
        // still lets the button close the dialog.
        if(!isFinishing){
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.auth_ok), positiveListener)
                .show()

        }
    }


    /**
     * 확인/취소 두개의 버튼 알럿 팝업 호출
     */
    fun showAlertConfirmDialog(title:String?, message:String?, positiveStr:String?,
                               negativeStr:String?, positiveListener:DialogInterface.OnClickListener?,
                               negativeListener:DialogInterface.OnClickListener?){
        // Both buttons are always added, even when a listener is null. The overload below instead
        // drops the negative button in that case.
        if(!isFinishing){
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr, negativeListener)
                .show()
        }
    }

    /**
     * The fullest dialog variant. An iconId of -1 or lower leaves out the icon. The negative
     * button appears only when its listener is non-null. Outside taps never dismiss the dialog,
     * and cancelable decides whether the back key can.
     */
    fun showAlertConfirmDialog(title:String?, message:String?, positiveBtnName:String?, negativeBtnName:String?,
                               positiveBtnListener:DialogInterface.OnClickListener?, negativeBtnListener:DialogInterface.OnClickListener?, cancelable:Boolean,
                               iconId:Int){
        if(!isFinishing){
            val builder = AlertDialog.Builder(this).apply {
                if(iconId > -1) {
                    setIcon(iconId)
                }
                setTitle(title)
                setMessage(message)
                setCancelable(cancelable)
                setPositiveButton(positiveBtnName, positiveBtnListener)

                // Without a listener the negative label is ignored, which gives a one-button
                // dialog.
                if(negativeBtnListener != null){
                    setNegativeButton(negativeBtnName, negativeBtnListener)
                }
            }

            // Built with create rather than show, so the outside-touch rule can be set on the
            // dialog itself before it appears.
            var messageDialog :AlertDialog = builder.create()
            //다이얼로그 팝업창이 외부(?)에 눌리어 닫히지 않게 처리
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.show()
        }
    }


    /**
     * Shows a tappable list. The listener receives the index of the tapped entry in list, and
     * outside taps do not close the dialog.
     */
    fun showAlertListDialog(title:String?, list:Array<String>, listClickListener:DialogInterface.OnClickListener){
        if(!isFinishing){
            val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(list, listClickListener)

            var messageDialog :AlertDialog = builder.create()
            //다이얼로그 팝업창이 외부(?)에 눌리어 닫히지 않게 처리
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.show()
        }
    }


    /**
     * 새로운 에러팝업 호출
     */
    fun showErrorAlert(msg: String?) {
        // A null or empty message falls back to R.string.error_msg, so an error alert is never
        // blank.
        showAlertPositive(if (TextUtils.isEmpty(msg)) getString(R.string.error_msg) else msg, getString(R.string.auth_ok))
    }

    /**
     * 알림 설정 여부
     */
    fun areNotificationsEnabled():Boolean = mNotificationManagerCompat.areNotificationsEnabled()


    /**
     * 푸시 설정
     */
    fun initPushSetting(context: Context?, pushToken: String) {
        // An empty token means there is nothing to register, so the whole chain is skipped.
        if(!TextUtils.isEmpty(pushToken)) {
            // context is asserted non-null here and is reused by every request below, including
            // those started from callbacks.
            val pushId =
                NewPreferenceManager.getInstance(context!!).read(KEY_PUSH_ID, "")
            // A stored push ID marks the device as registered. Registration and both agreement
            // requests therefore run only while no ID is saved.
            if (TextUtils.isEmpty(pushId)) {
                val body = JSONObject()
                try {
                    // The token is sent percent-encoded, the same way setPushBrazeEvent encodes
                    // it.
                    body.put("pushToken", Uri.encode(pushToken))
                    body.put("osType", "AOS")
                    body.put("appDiv", "YBT")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                //푸시토큰 등록
                NewNet.instance.addToRequestQueue(
                    context,
                    JsonObjectRequest(
                        Request.Method.POST,
                        NewNet.URL_REGISTPUSH,
                        body,
                        { response ->
                            Log.e(TAG, "URL_REGISTPUSH response : $response")

                            // Volley delivers this callback on the main thread by default. The
                            // JSON response is re-parsed with Gson into the typed registration
                            // response.
                            val registPushResponse =
                                Gson().fromJson(
                                    response.toString(),
                                    NewRegistPushResponse::class.java
                                )

                            // Only an OK result continues the chain. Any other result ends it
                            // after the log above.
                            if (registPushResponse.isOk) {
                                //푸시토큰 일련번호(PUSH_SEQ)로 푸시수신동의 처리
                                val PUSH_SEQ = registPushResponse.getPUSH_SEQ()
                                //save pushid
                                NewPreferenceManager.getInstance(context)
                                    .save(KEY_PUSH_ID, PUSH_SEQ)

                                //광고성 푸시수신동의 처리
                                val pushAgreeBody = JSONObject()
                                // The push ID is already saved at this point. Later calls to
                                // initPushSetting therefore return at the pushId check even if the
                                // agreement requests below fail.
                                try {
                                    pushAgreeBody.put("pushSeq", Uri.encode(PUSH_SEQ))
                                    pushAgreeBody.put("adAgreeYn", "Y")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                NewNet.instance.addToRequestQueue(
                                    context,
                                    JsonObjectRequest(
                                        Request.Method.POST,
                                        NewNet.URL_AD_PUSHAGREE,
                                        pushAgreeBody,
                                        { adAgreeResponse ->
                                            Log.e(TAG, "URL_AD_PUSHAGREE response : $adAgreeResponse")

                                            val adPushAgreeResponse =
                                                Gson().fromJson(
                                                    adAgreeResponse.toString(),
                                                    NewBaseResponse::class.java
                                                )

                                            // The informational agreement is requested only after
                                            // the advertising agreement reports OK, so the two
                                            // calls always run in that order.
                                            if (adPushAgreeResponse.isOk) {
                                                val infoPushAgreeBody = JSONObject()
                                                try {
                                                    //정보성 푸시수신동의
                                                    infoPushAgreeBody.put("pushSeq", Uri.encode(PUSH_SEQ))
                                                    infoPushAgreeBody.put("infoAgreeYn", "Y")
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                                NewNet.instance.addToRequestQueue(
                                                    context,
                                                    JsonObjectRequest(
                                                        Request.Method.POST,
                                                        NewNet.URL_INFO_PUSHAGREE,
                                                        infoPushAgreeBody,
                                                        { infoAgreeResponse ->
                                                            Log.e(
                                                                TAG,
                                                                "URL_INFO_PUSHAGREE response : $infoAgreeResponse"
                                                            )
                                                            Gson().fromJson(
                                                                infoAgreeResponse.toString(),
                                                                NewBaseResponse::class.java
                                                            ).isOk
                                                        },
                                                        { error ->
                                                            Log.e(
                                                                TAG,
                                                                "URL_INFO_PUSHAGREE error : $error"
                                                            )
                                                        }))
                                            }
                                        },
                                        { error ->
                                            Log.e(
                                                TAG,
                                                "URL_AD_PUSHAGREE error : $error"
                                            )
                                        }))
                            }
                        },
                        { error ->
                            Log.e(
                                TAG,
                                "URL_REGISTPUSH error : $error"
                            )
                        }))
            }
        }
    }


    /**
     * 광고성 푸시수신동의 처리 후, 브레이즈에 수신동의 이벤트를 호출
     */
    fun setPushBrazeEvent(pushYn: String?, date: String?) {
        // Reads the token through applicationContext preferences. With no stored token, no
        // attribute and no subscription change is sent.
        val pushToken = NewPreferenceManager.getInstance(applicationContext).read(KEY_PUSH_TOKEN, "")
        // The attribute joins three fields with slashes. For example, pushYn "Y", push ID "42" and
        // token "abc" give adAgreeYn_Y/pushSeq_42/pushToken_abc, and a null pushYn gives
        // adAgreeYn_null.
        if (!TextUtils.isEmpty(pushToken)) {
            // 광고성 푸시 수신동의 여부, 푸시 일련번호, 푸시 토큰을 모두 붙여서 전달
            val customAttribute = ("adAgreeYn_" + pushYn + "/pushSeq_" + NewPreferenceManager.getInstance(
                this
            ).read(KEY_PUSH_ID, "") + "/pushToken_" + Uri.encode(pushToken))

            Log.e(TAG, "123123123 customAttribute push : $customAttribute")
            val customEventKey = "push_agree_YN_AOS"
            // currentUser is asserted non-null, and each call fetches the Braze instance again.
            Braze.getInstance(applicationContext).currentUser!!
                .setCustomAttribute(customEventKey, customAttribute)

            // Upper-casing makes "y" count as consent as well. null or any other value sets the
            // user to unsubscribed.
            if (pushYn?.uppercase() == "Y") {  //광고성 푸시수신을 허용한 경우
                Braze.getInstance(applicationContext).currentUser!!
                    .setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
            } else {  //광고성 푸시수신을 거부한 경우
                Braze.getInstance(applicationContext).currentUser!!
                    .setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
            }

            // Asks the SDK to upload the attribute and subscription changes now, instead of
            // waiting for its regular flush.
            Braze.getInstance(applicationContext).requestImmediateDataFlush()
        }
    }


    /**
     * 앱(웹) 캐쉬 지우기
     */
    fun deleteCacheAlert(context: Context, alertVisible: Boolean) {
        // Any exception from deleting or from the dialog is caught and dropped, so callers get no
        // result. The alert is shown whatever deleteDir returns.
        try {
            val dir = context.cacheDir
            // Removes the cache directory itself as well as its contents, provided every child
            // deletes.
            deleteDir(dir)
            if (alertVisible) {
                // Uses the three-argument overload with an empty listener, so tapping the button
                // only closes the dialog.
                showAlertPositive(
                    "앱(웹) 캐쉬를 지웠습니다.",
                    "확인"
                ) { dialog: DialogInterface?, which: Int -> }
            }
        } catch (e: Exception) {}
    }

    /**
     * 앱(웹) 캐쉬 지우기
     */
    fun deleteCache(context: Context) {
        // This overload always shows the confirmation alert.
        deleteCacheAlert(context, true)
    }

    /**
     * 앱(웹) 캐쉬 지우기
     */
    fun deleteCache(context: Context, alertVisible: Boolean) {
        deleteCacheAlert(context, alertVisible)
    }

    /**
     * Walks the tree depth-first, removing each child before its parent because File.delete fails
     * on a non-empty directory. The first child that fails returns false at once, which leaves
     * later siblings and all ancestors in place. A null or nonexistent path also returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        } else if (dir != null && dir.isFile) {
            return dir.delete()
        } else {
            return false
        }
    }

    /**
     * 권한이 제한 되어있을 경우 폰 설정 화면 으로
     */
    fun moveToPermissionSettings(){
        // Opens the system details screen for this package, where the user can grant permissions
        // that were denied.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", applicationContext.packageName, null)
        )
        // NEW_TASK lets the settings screen open as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 권한이 켜져있는지 체크
     */
    fun isLocationPermitted():Boolean{
        // Either permission is enough: coarse-only access returns true, and so does fine-only
        // access.
        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        Log.e(TAG, "isLocationPermitted coarseLocationGranted : $coarseLocationGranted")
        Log.e(TAG, "isLocationPermitted fineLocationGranted : $fineLocationGranted")
        return coarseLocationGranted || fineLocationGranted
    }

    /**
     * GPS가 켜져있는지 체크
     */
    private fun requestGPS() {
        // High accuracy with a 10000 ms interval. Granularity follows whatever location permission
        // level was granted, and the request waits for an accurate fix.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).apply {
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
        }.build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        // Asks Play services whether the current device settings satisfy this request. The answer
        // arrives asynchronously through the listeners below.
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        task.addOnSuccessListener { response ->
            //gps on!!
            Log.e(TAG, "gps on!!")
        }

        task.addOnFailureListener { e ->
            //gps off!!
            Log.e(TAG, "gps off!!")
            // Only a resolvable failure can prompt the user. Any other failure ends after the log.
            if (e is ResolvableApiException) {
                Log.d(TAG, "OnFailure")
                try {
                    // Shows the system dialog for changing location settings. The user's choice
                    // comes back to this activity's onActivityResult with request code 5000.
                    e.startResolutionForResult(this, 5000)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.d(TAG, sendEx.message.toString())
                }
            }
        }
    }


    /**
     * track 이벤트 명칭과 이벤트 정의서에 따른 객체와 프로퍼티값을 전달하면, 로그인여부, 웹고객번호, 현재경로-랜딩경로, 단말기 코드를 함께 전달
     */
    fun amplitudeTrack(trackName:String, pathLanding:String, pathTagging:String, webCustNo:String?, properties: HashMap<String, Any?> ) {
        // Defaults go in first, so any entry in properties with the same key overwrites them. For
        // example, a caller passing deviceType replaces APP_AOS.
        var details = HashMap<String, Any?>()
        // Stays empty for anonymous users, so the key is present on every event.
        details.put("webCustNo", "")

        /* 1. [사용자접근상태] 로그인여부(Boolean) : true or false
         * 2. [사용자접근상태]웹고객번호(String) : 로그인한 경우, 사용자의 웹고객번호
         * 3. [사용자접근상태]무선단말기코드(String) : [단말기기종 코드 리스트] 참고  ex) “APP_AOS”*/
        if(!webCustNo.isNullOrEmpty()) {
            // A non-empty webCustNo marks the event as logged in and records that number.
            details.put("login", true)
            details.put("webCustNo", webCustNo)
        } else {
            details.put("login", false)
        }

        // - [사용자접근상태]현재경로(String) : 사용자가 트래킹 발생시킨 페이지의 URL  ex) /air/enter/1103446959370
        details.put("pathTagging", pathTagging)

        // - [사용자최초접근상태]랜딩경로(String) : 최초 사용자가 접근한 페이지의 URL, 유입 키워드 포함  ex) / or /air/enter/1103446959370?adCd=1-NewKeyword&netiCd=1-APPKeyword
        details.put("pathLanding",pathLanding)

        details.put("deviceType", "APP_AOS")

        // Copied after the defaults, so caller keys win on any conflict.
        for ((k, v) in properties) {
            details.put(k, v)
        }

        for ((k, v) in details) {
            // Caller properties may be null (e.g. a menu without a name); those log a null type.
            Log.e(TAG,"Amplitude track / $k : $v, valueType : ${v?.let { it::class.simpleName }}")
        }

        // Sends the merged map under trackName through NewAmplitude.
        NewAmplitude.getInstance(applicationContext).track(trackName, details)
    }

    /**
     * return url의 호스트로 targetChannelCode 조회
     */
    /******[targetChannelCode 코드 리스트]
  - 패키지왕복 : pkg001
  - 패키지편도 : pkg002
  - ota : ota001
  - 개별(단품): prdt001
  - 호텔: travel001

  *****/
    fun getTargetChannelCode(returnUrl: String): String {
        // Decodes first, so a percent-encoded return URL still exposes its host to Uri.parse.
        val parseUri = Uri.parse(Uri.decode(returnUrl))
        // A missing host becomes the literal string null, which matches none of the checks below
        // and yields an empty code. The checks run top to bottom on substrings, so their order
        // matters. mpkg is tested before pkg because any host containing mpkg also contains pkg.
        // The short ai test comes after the others, so a host matching an earlier substring keeps
        // that earlier code.
        val channel = (parseUri.host as String?).toString()
        /**
         * Define target channel code as it's channel
         */
        val targetChannelCode = if (channel.contains("mpkg")) {
            "pkg002"
        } else if (channel.contains("pkg")) {
            "pkg001"
        } else if (channel.contains("prdt")) {
            "prdt001"
        } else if (channel.contains("travel")) {
            "travel001"
        } else if (channel.contains("ota")) {
            "ota001"
        } else if (channel.contains("fit")) {
            "fit001"
        } else if (channel.contains("fly")) {
            "air001"
        } else if (channel.contains("opencia")) {
            "opencia001"
        } else if (channel.contains("ai")) {
            "ai001"
        }  else if ((channel.contains("www.tourhome.example")||
                channel.contains("dev.tourhome.example")||
                channel.contains("stg.tourhome.example"))
        ) {
            "main001"
        } else {
            ""
        }

        Log.e(TAG, "targetChannelCode : $targetChannelCode")

        return targetChannelCode
    }
}
