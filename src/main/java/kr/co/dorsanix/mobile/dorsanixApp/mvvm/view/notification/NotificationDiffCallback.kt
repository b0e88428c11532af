/*
 * Tells DiffUtil how two NewMsgItem lists differ, so a notification list can update individual
 * rows rather than being fully redrawn.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import androidx.recyclerview.widget.DiffUtil

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

class NotificationDiffCallback(
    private val oldList: List<NewMsgItem>,
    private val newList: List<NewMsgItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].seq == newList[newItemPosition].seq


    /**
     * Relies on NewMsgItem's equals, so any pair that shares a seq but is unequal here is redrawn
     * as a changed row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
