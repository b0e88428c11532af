package kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util

import android.app.Activity
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls

/**
 * AppsFlyer attribution and deep links (OneLink): the page a link points at is its deep_link_value.
 */
class AppsFlyerManager {
    private var deepLinkCallback: ((Uri?) -> Unit)? = null

    fun initAppsFlyer(activity: Activity, callback: (Uri?) -> Unit) {
        deepLinkCallback = callback
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(NewUrls.KEY_APPSFLYER_DEV, null, activity.applicationContext)
        appsFlyer.subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                deepLinkCallback?.invoke(result.deepLink?.deepLinkValue?.let { Uri.parse(it) })
            }
        }
        appsFlyer.start(activity)
    }

    /** A OneLink opens the page in its deep_link_value; any other link is kept as it is. */
    fun processIntentData(data: Uri?): Uri? {
        val deepLinkValue = if (data?.isHierarchical == true) data.getQueryParameter("deep_link_value") else null
        return if (deepLinkValue.isNullOrEmpty()) data else Uri.parse(deepLinkValue)
    }

    fun cleanup() {
        deepLinkCallback = null
    }
}
