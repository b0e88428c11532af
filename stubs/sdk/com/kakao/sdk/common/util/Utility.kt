// Stand-in for the Kakao SDK (not served by the registry): see README, "Stand-ins".
package com.kakao.sdk.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

object Utility {
    /** Base64 SHA-1 of the app's signing certificate, the key hash Kakao registers; "" if unsigned. */
    @Suppress("DEPRECATION")
    fun getKeyHash(context: Context): String {
        val signature = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
            ?: return ""
        val digest = MessageDigest.getInstance("SHA").digest(signature.toByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
