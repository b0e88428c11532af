/*
 * Drops rapid repeat clicks: subclasses implement onSingleClick, and onClick passes a click on
 * only when more than 600 ms of uptime have passed since the previous click.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common

import android.os.SystemClock
import android.view.View

abstract class NewOnSingleClickListener : View.OnClickListener
{
    // 중복 클릭 시간
    private var mLastClickTime: Long = 0

    override fun onClick(v: View?) {
        val curClickTime = SystemClock.uptimeMillis()

        val elapsedTime = curClickTime - mLastClickTime
        // Set even for dropped clicks, so tapping every 500 ms keeps every click after the first
        // ignored.
        mLastClickTime = curClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
