/*
 * Sends Volley JSON requests that carry a User-agent header built from the app's installed version
 * name and the Android release. The constructor arguments pass straight to JsonObjectRequest, and
 * getHeaders builds a new map on each call that holds only that header.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

open class NewApiBaseRequest(
    val context: Context,
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()

        Log.e("NewApiBaseRequest", "123123123 userAgent111: ")

        var userAgent = "";
        try {
            // If the package lookup fails, the header keeps the app name without a version.
            userAgent =
                " DorsaNixApp/" + context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            userAgent = " DorsaNixApp"

            e.printStackTrace()
        }
        // For example, version 1.2.3 on Android 13 gives " DorsaNixApp/1.2.3 (Android 13;)",
        // leading space included.
        userAgent += " (Android " + Build.VERSION.RELEASE + ";)";
        headers["User-agent"] = userAgent;

        return headers
    }
}
