package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space below each message (verticalSpace) and on its left and right (horizontalSpace), in pixels.
 */
class NotificationItemDecoration(private val verticalSpace: Int, private val horizontalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpace, 0, horizontalSpace, verticalSpace)
    }
}
