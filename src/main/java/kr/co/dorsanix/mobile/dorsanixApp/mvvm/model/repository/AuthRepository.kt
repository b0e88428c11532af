package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse

@Singleton
class AuthRepository @Inject constructor(@ApplicationContext private val context: Context) : LinkApiBaseResponse() {
    private val TAG = AuthRepository::class.simpleName

    // 레포지토리에서는 sharedpreferences 사용
    private val prefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Returns true on the first sign found. A "test-keys" build tag is enough by itself. Listed
     * paths count when they exist, as a file or as a directory (a package's data directory). A
     * null Build.TAGS skips the tag check.
     */
    fun checkRooting():Boolean{
        Build.TAGS?.let { if(it.contains("test-keys")) return true }
        val paths: Array<String> = arrayOf<String>("/system/bin/su", "/system/xbin/su", "/system/app/SuperUser.apk", "/data/data/com.noshufou.android.su", "/mnt/sdcard/system/bin/su", "/mnt/sdcard/system/xbin/su", "/mnt/sdcard/system/app/SuperUser.apk", "/mnt/sdcard/data/data/com.noshufou.android.su")
        for (path in paths) {
            val file = File(path)
            if (file.exists()) {
                return true
            }
        }

        return false
    }
}
