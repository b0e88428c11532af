/*
 * Animation listener whose start, end and repeat callbacks all do nothing, for callers that must
 * pass one.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import android.view.animation.Animation

internal class BottombarIconAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
