/*
 * Backs the notification RecyclerView with a replaceable list of NewMsgItem rows. Each holder gets
 * the listener when it is created. Each bind gets the item, the shared selection array and the
 * list size. update diffs the new list against the current one off the main thread before swapping
 * it in.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NotificationListItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

class NotificationAdapter(items: List<NewMsgItem>) : RecyclerView.Adapter<NotificationItemHolder>() {

    private var items: List<NewMsgItem> = items
    /**
     * Per-position flags shared with every holder; the activity clears a position when its delete
     * is tapped.
     */
    var selectedItems = SparseBooleanArray()
    var listener: OnNotificationItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemHolder {
        val binding = NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A listener assigned after a holder exists does not reach that holder.
        return NotificationItemHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: NotificationItemHolder, position: Int) {
        holder.bind(items[position], selectedItems, items.size)
    }

    /**
     * The diff against the current list is computed on IO, then the list is replaced and the diff
     * applied on Main. notifyDataSetChanged then rebinds every row,
     * because each bind also receives the list size.
     */
    fun update(updated: List<NewMsgItem>) {
        CoroutineScope(Main).launch {
            val diffResult = async(IO) { getDiffResult(updated) }.await()
            // items is replaced before dispatching, since the dispatched notifications make
            // RecyclerView read the new count and rows.
            items = updated
            diffResult.dispatchUpdatesTo(this@NotificationAdapter)
            notifyDataSetChanged()
        }
    }

    /**
     * Compares the list held when this runs with updated through NotificationDiffCallback.
     */
    internal fun getDiffResult(updated: List<NewMsgItem>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(NotificationDiffCallback(items, updated))
    }

    interface OnNotificationItemClickListener {
        fun onItemClick(position: Int)
        fun onDeleteClick(position: Int)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): NewMsgItem {
        return items[position]
    }

}
