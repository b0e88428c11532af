package kr.co.dorsanix.mobile.dorsanixApp

import android.content.Context
import android.os.Build
import java.io.File

class NewRooting {
    companion object {
        const val ROOTING_PATH_1 = "/system/bin/su"
        const val ROOTING_PATH_2 = "/system/xbin/su"
        const val ROOTING_PATH_3 = "/system/app/SuperUser.apk"
        const val ROOTING_PATH_4 = "/data/data/com.noshufou.android.su"
        const val ROOTING_PATH_5 = "/mnt/sdcard/system/bin/su"
        const val ROOTING_PATH_6 = "/mnt/sdcard/system/xbin/su"
        const val ROOTING_PATH_7 = "/mnt/sdcard/system/app/SuperUser.apk"
        const val ROOTING_PATH_8 = "/mnt/sdcard/data/data/com.noshufou.android.su"

        /**
         * True if the build tags contain "test-keys" or any listed path exists.
         * The tag check returns before any file is touched.
         */
        fun checkRooting(context : Context?): Boolean {
            val startTime = System.currentTimeMillis()
            val buildTags = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            val pathArr = arrayOf<String>(
                ROOTING_PATH_1,
                ROOTING_PATH_2,
                ROOTING_PATH_3,
                ROOTING_PATH_4,
                ROOTING_PATH_5,
                ROOTING_PATH_6,
                ROOTING_PATH_7,
                ROOTING_PATH_8
            )
            var check = false
            for (path in pathArr) {
                val file = File(path)
                // A file or a directory counts, as ROOTING_PATH_4 is a package's data directory.
                if (file.exists()) {
                    check = true
                    break
                }
            }
            return check
        }
    }
}
