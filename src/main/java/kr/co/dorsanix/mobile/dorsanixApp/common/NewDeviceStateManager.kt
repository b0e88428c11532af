package kr.co.dorsanix.mobile.dorsanixApp.common

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object NewDeviceStateManager {
    /**
     * The installed app's version name (isName true, e.g. "1.2.3") or version code; null when the
     * package cannot be read.
     */
    fun getAppVersionCodeOrName(context: Context, isName: Boolean): String? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (isName) info.versionName else PackageInfoCompat.getLongVersionCode(info).toString()
        } catch (e: Exception) {
            null
        }
    }
}
