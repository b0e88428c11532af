/*
 * Click listener whose onSingleClick throws a RuntimeException, crashing the app unless something
 * catches it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import android.view.View
import kr.co.dorsanix.mobile.dorsanixApp.common.NewOnSingleClickListener

internal class CrashTestClickListener : NewOnSingleClickListener(){
    override fun onSingleClick(v: View?) {
        throw RuntimeException("Test Crash") // Force a crash
    }
}
