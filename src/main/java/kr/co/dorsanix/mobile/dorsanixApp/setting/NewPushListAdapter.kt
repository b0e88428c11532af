/*
 * A RecyclerView adapter that lists push messages, lets one row expand to show its body, and
 * tracks which rows are checked for deletion. Rows come in through setDataSource or addDataSource,
 * and the caller then refreshes, for example with notifyDataSetChangedHandler, since these loaders
 * never notify. Selection state lives in delChkMsgList plus the allChk flag, and row binding,
 * checkbox clicks and the select-all methods all read and update it. Row taps, the detail button
 * and checkbox clicks all report to one NewClickListener.
 */
package kr.co.dorsanix.mobile.dorsanixApp.setting

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

class NewPushListAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mItems: MutableList<NewMsgItem> = mutableListOf()
    /**
     * Position of the single expanded row, or -1 when every row is collapsed.
     */
    private var openPosition = -1
    /**
     * Select-all mode: while true every row is drawn checked without consulting delChkMsgList, and
     * the data loaders copy incoming rows into the selection.
     */
    private var allChk = false

    /**
     * Rows picked for deletion; binding matches them to rows by seq.
     */
    val delChkMsgList: MutableList<NewMsgItem> = mutableListOf()

    var clickListener: NewClickListener? = null

    val items: List<NewMsgItem>
        get() = mItems

    /**
     * A null list leaves rows and selection untouched; a non-null one replaces all rows.
     */
    fun setDataSource(msgs: List<NewMsgItem>?) {
        if (msgs != null) {
            this.mItems.clear()
            this.mItems.addAll(msgs)
            // under select-all the selection follows the rows
            if (allChk) delChkMsgList.apply { clear(); addAll(msgs) }
        }
    }

    fun clearDataSource() {
        this.mItems.clear()
        if (allChk) delChkMsgList.clear()
    }

    /**
     * Appends rows, and under select-all also selects the appended rows so the sizes still match.
     */
    fun addDataSource(msgs: List<NewMsgItem>?) {
        if (msgs != null) {
            this.mItems.addAll(msgs)
            if (allChk) delChkMsgList.addAll(msgs)
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so the refresh runs after that thread
     * finishes its current work.
     */
    fun notifyDataSetChangedHandler() {
        val handler = Handler()
        handler.post { this.notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_push, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ViewHolder

        val item = mItems[position]

        itemHolder.pushParent.setOnClickListener { v ->
            if (clickListener != null) {
                clickListener!!.onClick(v, position, item)
            }
        }

        itemHolder.pushText.text = item.title
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        itemHolder.pushDate.text = sdf.format(item.timestamp)
        itemHolder.imgPushItemStatus.setImageResource(R.drawable.icon_alram_present)
        // Only the open row shows its footer and selected arrow, and its detail button appears
        // only when deepLink is non-empty.
        if (openPosition == position) {
            itemHolder.pushContentParent.visibility = View.VISIBLE
            itemHolder.pushContentText.text = item.message
            itemHolder.smallArrow.isSelected = true

            if (item.deepLink.isNullOrEmpty()) {
                itemHolder.btnPushFooterDetail.visibility = View.GONE
            } else {
                itemHolder.btnPushFooterDetail.visibility = View.VISIBLE
            }
        } else {
            itemHolder.pushContentParent.visibility = View.GONE
            itemHolder.smallArrow.isSelected = false
        }

        itemHolder.btnPushFooterDetail.setOnClickListener { v ->
            if (clickListener != null) {
                clickListener!!.onClick(v, position, item)
            }
        }

        // Outside select-all, the checkbox state is found by a linear scan of the selection for a
        // matching seq.
        if (!allChk) {
            var chk = false
            for (data in delChkMsgList) {
                if (item.seq == data.seq) {
                    chk = true
                    break
                }
            }
            itemHolder.pushChk.isChecked = chk

        } else {
            itemHolder.pushChk.isChecked = true
        }

        // isChecked already holds the new state here. Example: with 3 rows and 2 selected,
        // checking the third makes 3 == 3, so select-all turns on and every row rebinds.
        // Unchecking a row under select-all only drops the flag; the other rows stay checked
        // through the seq lookup.
        itemHolder.pushChk.setOnClickListener { v ->
            Log.d("PushListAdapter", "OnCheckedChangeListener check : " + itemHolder.pushChk.isChecked)
            if (itemHolder.pushChk.isChecked) {
                delChkMsgList.add(item)

                if (mItems.size == delChkMsgList.size) {
                    allChk = true
                    notifyDataSetChanged()
                }
            } else {
                delChkMsgList.remove(item)

                if (allChk) {
                    allChk = false
                    notifyDataSetChanged()
                }
            }
            if (clickListener != null) {
                clickListener!!.onClick(v, position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Tapping the open row collapses it to -1; tapping any other row opens it, which closes the
     * previous one.
     */
    fun openContent(position: Int) {
        if (openPosition == position) {
            openPosition = -1
            notifyDataSetChanged()
        } else {
            openPosition = position
            notifyDataSetChanged()
        }
    }

    fun isAllChk(): Boolean {
        return allChk
    }

    /**
     * Toggles select-all: when already on it defers to deleteMsgAll, otherwise it fills the
     * selection with every current row. The caller refreshes the list.
     */
    fun setDeleteMsgAll() {

        if (allChk) {
            deleteMsgAll()
        } else {
            allChk = true
            delChkMsgList.clear()
            if (!mItems.isEmpty()) {
                delChkMsgList.addAll(mItems)
            }
        }
    }

    /**
     * Acts only when something is selected; with an empty selection allChk and the open row keep
     * their values.
     */
    fun deleteMsgAll() {
        if (!delChkMsgList.isEmpty()) {
            allChk = false
            openPosition = -1
            delChkMsgList.clear()
        }
    }

    fun setItemClickListener(clickListener: NewClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Looks up each child view once per holder, so binding reuses these references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPushItemStatus: ImageView
        var pushParent: RelativeLayout
        var pushText: TextView
        var pushDate: TextView
        var pushContentParent: LinearLayout
        var pushContentText: TextView
        var btnPushFooterDetail: TextView
        var pushChk: CheckBox
        var smallArrow: ImageView

        init {
            imgPushItemStatus = itemView.findViewById(R.id.imgPushItemStatus)
            pushParent = itemView.findViewById(R.id.parentPushItem)
            pushText = itemView.findViewById(R.id.txtPushItemTitle)
            pushDate = itemView.findViewById(R.id.txtPushItemDesc)
            pushContentParent = itemView.findViewById(R.id.parentPushItemFooter)
            pushContentText = itemView.findViewById(R.id.txtPushFooterMsg)
            btnPushFooterDetail = itemView.findViewById(R.id.btnPushFooterDetail)
            pushChk = itemView.findViewById(R.id.chkPushItemSelec)
            smallArrow = itemView.findViewById(R.id.viewPushItemArrow)
            imgPushItemStatus = itemView.findViewById(R.id.imgPushItemStatus)
        }
    }

    /**
     * One callback serves row taps, the detail button and checkbox clicks; the passed view tells
     * them apart.
     */
    interface NewClickListener {
        fun onClick(v: View, position: Int, msgItem: NewMsgItem)
    }
}
