package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import android.util.Log
import android.webkit.CookieManager

/**
 * Reads the dorsanix cookie off the main thread and only logs cookie names and the value's
 * length, never a value.
 */
internal class CustRegisterThread : Thread() {
    override fun run() {
        val cookieManager = CookieManager.getInstance()

        val cookies = cookieManager.getCookie("https://.travel-app.example")

        var dorsanixCookie : String? = ""

        if (cookies != null && cookies != "") {
            val cookieValuesArr =
                cookies.replace(Regex(";"), "__split__").split("__split__")
                    .toTypedArray()
            for (i in cookieValuesArr.indices) {
                Log.d("cookieValuesArr[i]", cookieValuesArr[i].trim().substringBefore("="))
                try {
                    // "dorsanix=abc" gives ["dorsanix", "abc"]. A bare "dorsanix" gives one element, so
                    // [1] throws and is caught below.
                    val cookieValuesKeyValue = cookieValuesArr[i].trim().split("=").toTypedArray()
                    if (cookieValuesKeyValue[0] == "dorsanix") {
                        if (cookieValuesKeyValue[1] != null && cookieValuesKeyValue[1] != "") {
                            // The last non-empty match wins. If there is no match, the value stays
                            // "".
                            dorsanixCookie = cookieValuesKeyValue[1]
                        }
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    Log.e(
                        "ArrayIndexOutOfBoundsEx",
                        e.toString()
                    )
                }
            }
        }

        // Never null here: it starts as "" and only non-null values are assigned.
        Log.d("dorsanixCookie", "${dorsanixCookie!!.length} chars")
    }
}
