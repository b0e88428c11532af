/*
 * Turns vertical flings over a RecyclerView into swipe-up and swipe-down callbacks and leaves the
 * list's own scrolling and touch handling unchanged. setSwipeListener stores the listener and
 * builds a GestureDetector. Both touch hooks then pass each event they receive to that detector
 * before deferring to RecyclerView. Until setSwipeListener is called, the detector is null and no
 * swipe is reported.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var gestureDetector: GestureDetector? = null
    private var swipeListener: SwipeListener? = null

    /**
     * Each call replaces the detector as well as the listener.
     */
    fun setSwipeListener(listener: SwipeListener) {
        this.swipeListener = listener
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            private val SWIPE_THRESHOLD = 30
            private val SWIPE_VELOCITY_THRESHOLD = 30

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (e1 == null) return false
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                var result = false

                // Only mostly vertical flings count. With diffY 80, diffX 10 and velocityY 500,
                // both thresholds of 30 are passed and onSwipeDown fires. A mostly horizontal
                // fling returns false.
                if (abs(diffX) < abs(diffY)) {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            swipeListener?.onSwipeDown()
                        } else {
                            swipeListener?.onSwipeUp()
                        }
                        result = true
                    }
                }
                return result
            }
        })
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Events are also fed here, so the detector can see the fling while a child row is
        // receiving the touch stream. The detector's result is discarded, so RecyclerView alone
        // decides interception.
        gestureDetector?.onTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
