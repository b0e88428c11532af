package kr.co.dorsanix.mobile.dorsanixApp.common

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyLog
import com.android.volley.toolbox.Volley

/*****
 * @description 신규 서버 URL 정리
 */

class NewNet {
    private val TAG = NewNet::class.simpleName

    /**
     * Created on the first getRequestQueue call and then kept. The context from that first call is
     * the one used; contexts passed later are ignored.
     */
    private var mRequestQueue: RequestQueue? = null

    constructor() {}

    /**
     * Get the Volley RequestQueue, creating it on first use
     *
     * @param context context used to create the queue
     * @return the shared RequestQueue
     */
    fun getRequestQueue(context: Context?): RequestQueue? {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context)
        }
        VolleyLog.d("VOLLEY", "" + mRequestQueue)
        return mRequestQueue
    }

    /**
     * Adds a Request into the RequestQueue with the default tag
     * @param context
     * @param req
     * @param <T>
     */
    fun <T> addToRequestQueue(context: Context?, req: Request<T>) {
        //set the default tag
        req.tag = TAG

//        Optional param, can override this in global request also
        req.setRetryPolicy(
                DefaultRetryPolicy(
                        30000,
                        0,
                        0f
                )
        )
        // Reading headers or body can throw AuthFailureError. Body is null for requests that send
        // none, so size throws NullPointerException. Both are caught so that logging never keeps
        // the request out of the queue.
        try {
            // header values and body may carry credentials, so only header names and body size are logged
            Log.d(
                TAG,
                """
     ${req.url}
     Headers : ${req.headers?.keys}
     Body : ${req.body.size} bytes
     """.trimIndent()
            )
        } catch (e: AuthFailureError) {
            Log.d(
                TAG,
                """
     ${req.url}
     ${e.message}
     """.trimIndent()
            )
        } catch (ne: NullPointerException) {
            Log.d(
                TAG,
                """
     ${req.url}
     ${ne.message}
     """.trimIndent()
            )
        }
        // The policy set above gives one attempt only: a 30000 ms timeout, zero retries and a zero
        // backoff multiplier.
        getRequestQueue(context)!!.add(req)
    }

    /**
     * Adds a Request into the RequestQueue with the given tag
     * @param context
     * @param req
     * @param tag
     * @param <T>
     */
    fun <T> addToRequestQueue(
        context: Context?,
        req: Request<T>,
        tag: String?
    ) {
        //set the default tag if tag is empty
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag

//        Optional param, can override this in global request also
        req.setRetryPolicy(
                DefaultRetryPolicy(
                        30000,
                        0,
                        0f
                )
        )
        try {
            // header values and body may carry credentials, so only header names and body size are logged
            Log.d(
                TAG,
                """
     ${req.url}
     Headers : ${req.headers?.keys}
     Body : ${req.body.size} bytes
     """.trimIndent()
            )
        } catch (e: AuthFailureError) {
            Log.d(
                TAG,
                """
     ${req.url}
     ${e.message}
     """.trimIndent()
            )
        } catch (ne: NullPointerException) {
            Log.d(
                TAG,
                """
     ${req.url}
     ${ne.message}
     """.trimIndent()
            )
        }
        // Volley can cancel requests by tag with cancelAll. A null or empty tag puts this request
        // in the default TAG group.
        getRequestQueue(context)!!.add(req)
    }

    /**
     * Cookie Map 형태로 반환
     * @param siteName: 쿠키를 가져올 URL
     * @return key:value
     */
    fun getCookieMap(siteName: String?): Map<String, String>? {
        val cookieMap: MutableMap<String, String> = HashMap<String, String>()
        // getCookie returns null when the site has no cookies: the map is then empty.
        val cookies = CookieManager.getInstance().getCookie(siteName) ?: return cookieMap
        for (cookie in cookies.split(";")) {
            // Limit 2 keeps '=' inside values, so "t=a=b" gives t -> "a=b". A part with no '=' is
            // skipped, the space that follows ';' is trimmed off, and a repeated name keeps its
            // last value.
            val cookiePart = cookie.trim().split("=", limit = 2)
            if (cookiePart.size == 2) cookieMap[cookiePart[0]] = cookiePart[1]
        }
        return cookieMap
    }

    /**
     * These URLs are built once, when the companion object is first initialised, from the NewUrls
     * values at that moment.
     */
    companion object {
        private var mInstance: NewNet? = null
        /**
         * Created on first access and shared afterwards, so every caller goes through the same
         * request queue.
         */
        val instance: NewNet
            get() = mInstance ?: NewNet().also { mInstance = it }

        //사용자 정보
        val URL_LOGIN_USERINFO: String = NewUrls.URL_MPKG_API + "/api/login/getLoginUserInfo.do?channelCd=001"

        val URL_LOGIN_USERINFO_2: String = NewUrls.URL_ACCOUNT + "/api/signin/user"

        //로그아웃
        val URL_LOGOUT_3: String = NewUrls.URL_ACCOUNTS + "/signOut?returnUrl="

        //로그인 성공시 푸시 연동
        val URL_MAPPING_PUSH_LOGIN: String = NewUrls.URL_MPKG_API + "/common/push/modPushLogin.ajax"

        //회원탈퇴 URL
        val URL_ACCOUNT_DELETE: String = NewUrls.URL_MPKG + "/mypage/accountPwReaffirmScreen.yb?lnb=awd"

        //푸시 등록
        val URL_REGISTPUSH: String = NewUrls.URL_MPKG_API + "/common/push/regPush.ajax"

        val URL_INFO_PUSHAGREE: String = NewUrls.URL_MPKG_API + "/common/push/modPushInfoAgree.ajax"

        val URL_AD_PUSHAGREE: String = NewUrls.URL_MPKG_API + "/common/push/modPushADAgree.ajax"

        val URL_FIND_PUSHAGREE_INFO: String = NewUrls.URL_MPKG_API + "/common/push/getPushAgreeInfo.ajax"

        val URL_SET_LOCATIONAGREE_INFO: String = NewUrls.URL_LINKAPI + "/global/loc/info/insert"

        val URL_FIND_LOCATIONAGREE_INFO: String = NewUrls.URL_LINKAPI + "/global/loc/info/selectOne"

        val URL_VERSION_INFO: String = NewUrls.URL_MPKG_API + "/rest/app/getUpdateVersion.ajax?osType=AOS&appType=TOUR"

        val URL_AUTOLOGIN_UPDATE: String = NewUrls.URL_ACCOUNT + "/api/signin/token/issued"

        val URL_AUTOLOGIN_KEY: String = NewUrls.URL_ACCOUNT + "/api/signin/ybaskey/issued"

        val URL_TOKEN_INFO: String = NewUrls.URL_ACCOUNT + "/api/signin/token/status"

        val URL_LOGIN_AUTH: String = NewUrls.URL_ACCOUNT + "/api/login"

        val URL_LOGIN_AUTHORIZATION: String = NewUrls.URL_ACCOUNT + "/signIn/app/signInAuto"

        val URL_LOGIN_AUTHORIZATION_SNS: String = NewUrls.URL_ACCOUNT + "/signIn/app/sns/signInApp"

        val URL_ANACOL_HOME: String = NewUrls.URL_NETHRU + "/nlog/log/event?v=600685015&s=ota_app&u=https://m.tour-shop.example/ds_App_Navi/패키지/홈"

        val URL_ANACOL_BACK: String = NewUrls.URL_NETHRU + "/nlog/log/event?v=600685015&s=ota_app&u=https://m.tour-shop.example/ds_App_Navi/패키지/이전"

        val URL_ANACOL_SEARCH: String = NewUrls.URL_NETHRU + "/nlog/log/event?v=600685015&s=ota_app&u=https://m.tour-shop.example/ds_App_Navi/패키지/상품찾기"

        val URL_ANACOL_VIEW: String = NewUrls.URL_NETHRU + "/nlog/log/event?v=600685015&s=ota_app&u=https://m.tour-shop.example/ds_App_Navi/패키지/최근본"

        val URL_ANACOL_ALRAM: String = NewUrls.URL_NETHRU + "/nlog/log/event?v=600685015&s=ota_app&u=https://m.tour-shop.example/ds_App_Navi/패키지/알림"

        // 초기 이미지 처리 URL
        val URL_SPLASH_BANNER: String = NewUrls.URL_LINKAPI + "/global/banner/app/main/list"
    }
}
