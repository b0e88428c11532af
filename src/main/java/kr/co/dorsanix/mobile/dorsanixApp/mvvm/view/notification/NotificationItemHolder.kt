/*
 * Holds one notification row. bind fills in its title, message and date. Its two click listeners
 * report the row's current adapter position to the adapter's optional listener.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import android.util.SparseBooleanArray
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import kr.co.dorsanix.mobile.dorsanixApp.databinding.NotificationListItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

class NotificationItemHolder(
    viewItem: NotificationListItemBinding,
    listener: NotificationAdapter.OnNotificationItemClickListener?
) : RecyclerView.ViewHolder(viewItem.root) {

    private val txtPushItemTitle: TextView = viewItem.notificationTitle
    private val txtPushItemContent: TextView = viewItem.notificationContent
    private val txtPushItemDate: TextView = viewItem.notificationDate
    private val btnPushItemDelete: ImageView = viewItem.notificationDel
    private val txtPushItemLast = viewItem.notificationLastTxt

    /**
     * Listeners are set once for each holder and read the position at click time, so a recycled
     * holder reports whichever row it currently shows.
     */
    init {
        viewItem.root.setOnClickListener {
            listener?.onItemClick(absoluteAdapterPosition)
        }
        btnPushItemDelete.setOnClickListener {
            listener?.onDeleteClick(absoluteAdapterPosition)
        }
    }

    fun bind(model: NewMsgItem, selectedItems: SparseBooleanArray, totalSize: Int) {
        txtPushItemTitle.text = model.title
        txtPushItemContent.text = model.message
        // The pattern gives a four-digit year, a two-digit month and a two-digit day, separated by
        // dots.
        val formatter = SimpleDateFormat("yyyy.MM.dd")
        txtPushItemDate.text = formatter.format(model.timestamp)

        // The trailing text shows only on the final row: with totalSize 5, only position 4 shows
        // it.
        txtPushItemLast.isVisible = absoluteAdapterPosition == totalSize - 1

    }
}
