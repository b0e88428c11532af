/*
 * Callback contract for reporting an upward or a downward swipe gesture.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

interface SwipeListener {
    fun onSwipeUp()
    fun onSwipeDown()
}
