/*
 * Lists stored push messages from the local AppDatabase, with a filter between all, non-ad and ad
 * messages. setMsgDataSource loads every row, keeps the unfiltered rows in msgArrayList and gives
 * the adapter the rows that match msgType. The filter dialog changes msgType and re-filters
 * msgArrayList without querying the database again. Row clicks from the adapter come back through
 * clickListener. initView must run before setMsgDataSource, because it creates mAdapter.
 */
package kr.co.dorsanix.mobile.dorsanixApp

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewPushListActivityBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.AppDatabase
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.dao.NewMsgItemDao
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import kr.co.dorsanix.mobile.dorsanixApp.setting.NewPushListAdapter

class NewPushListActivity : NewBaseActivity() {

    private lateinit var mBinding: NewPushListActivityBinding
    /**
     * Created in setRecyclerView. setMsgDataSource and the filter dialog both use it, so it must
     * exist before either runs.
     */
    lateinit var mAdapter: NewPushListAdapter
    var isLastPage: Boolean = false
        private set
    /**
     * Index into filter and the picker value: 0 keeps all messages, 1 keeps messages without the
     * "(광고)" prefix, 2 keeps only prefixed ones. Any other value keeps all.
     */
    var msgType = 0
    /**
     * Incremented by the scroll listener each time the list settles at the bottom while isLastPage
     * is false.
     */
    var currentPage = 1
    var loadingProgressDialog: ProgressDialog? = null
    companion object {
        /**
         * The picker uses these labels as its displayed values, so their order must match the
         * msgType values handled in getFilterMsgList.
         */
        var filter = arrayOf("전체", "예약 정보", "광고/이벤트")
    }

    /**
     * Unfiltered copy of the last database load; the filter dialog re-filters from here.
     */
    var msgArrayList = mutableListOf<NewMsgItem>()

    private val clickListener = object : NewPushListAdapter.NewClickListener {
        override fun onClick(view: View, position: Int, item: NewMsgItem) {
            when (view!!.id) {
                R.id.parentPushItem -> {
                    // Sends the tapped row position to the adapter; the filter dialog sends -1
                    // before it replaces the data.
                    mAdapter.openContent(position)
                }
                R.id.push_item_checkbox -> {
                }
                R.id.btnPushFooterDetail -> {
                    if (!TextUtils.isEmpty(item!!.deepLink)) {
                        // A deep link containing "link" is parsed as a URI and its link query
                        // parameter is used, e.g. "a?link=b" gives "b". If that parameter is
                        // absent, the whole deep link is used.
                        var linkUrl = if (item.deepLink.contains("link")) {
                            val uri: Uri = Uri.parse(item.deepLink)
                            uri.getQueryParameter("link") ?: item.deepLink
                        } else {
                            item.deepLink
                        }
                        val intent = Intent(this@NewPushListActivity, MainWebActivity::class.java)
                        intent.putExtra("ARG_URL", linkUrl)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewPushListActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        refreshData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // A dialog that is still showing when the activity is destroyed would leak its window.
        if (loadingProgressDialog != null) {
            if (loadingProgressDialog!!.isShowing()) {
                loadingProgressDialog?.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun refreshData() {
        setMsgDataSource()
    }

    private fun initView() {
        mBinding.btnSetting.setOnClickListener {
            val intent = Intent(this@NewPushListActivity, SettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        mBinding.btnPushSelecDel.setOnClickListener {
        }
        mBinding.btnPushUnReadDel.setOnClickListener {
        }
        mBinding.btnPushSort.setOnClickListener {
            showFilterDialog()
        }
        mBinding.btnPushAllDel.setOnClickListener {
            // If getDatabase returns null, nothing is deleted, but the list is still reloaded.
            val messageItemDao: NewMsgItemDao? = AppDatabase.getDatabase(this@NewPushListActivity)?.NewMsgItemDao()
            messageItemDao?.deleteAll()
            setMsgDataSource()
        }
        mBinding.btnPushListBack.setOnClickListener {
            finish()
        }
        setRecyclerView()
        val newPreferenceManager = NewPreferenceManager.getInstance(applicationContext)
        // Opening the list resets the stored new-notification flag to "N".
        newPreferenceManager.save("KEY_NEW_NOTIFICATION", "N")
    }

    private fun setRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this@NewPushListActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.pushRecyclerview.layoutManager = linearLayoutManager
        mAdapter = NewPushListAdapter(this@NewPushListActivity)
        mAdapter.setItemClickListener(clickListener)
        mBinding.pushRecyclerview.adapter = mAdapter
        mBinding.pushRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when the list can scroll up but not down, i.e. it has been scrolled
                // to its end; a list that fits on one screen never triggers it.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    // 스크롤이 끝에 도달했을 때 동작
                    if (!isLastPage) {
                        currentPage++
                    }
                }
            }
        })
    }

    private fun setMsgDataSource() {
        // A new dialog is made on each call. It is shown and dismissed within this same
        // synchronous call, since the database is read directly on the calling thread.
        loadingProgressDialog = ProgressDialog(this@NewPushListActivity)
        loadingProgressDialog?.setMessage(getString(R.string.progress_loading))
        loadingProgressDialog?.show()
        val database: AppDatabase? = AppDatabase.getDatabase(this@NewPushListActivity)
        val messageItemDao: NewMsgItemDao? = database?.NewMsgItemDao()
        val findAllMessage: List<NewMsgItem>? = messageItemDao?.selectAll()
        // A null result means the database or DAO was unavailable; the empty view is shown and the
        // adapter is cleared.
        if (findAllMessage != null) {
            mBinding.pushEmptyDataView.visibility = View.GONE
            // The adapter and the snapshot are cleared before refilling, so repeated loads do not
            // duplicate rows.
            mAdapter.clearDataSource()
            msgArrayList.clear()
            msgArrayList.addAll(findAllMessage)
            if (!findAllMessage.isEmpty()) {
                // Only the adapter gets the filtered rows; msgArrayList keeps them all.
                val list = getFilterMsgList(findAllMessage)
                if (list.isEmpty()) {
                    mBinding.pushEmptyDataView.visibility = View.GONE
                } else {
                    mBinding.pushEmptyDataView.visibility = View.GONE
                    mAdapter.addDataSource(list)
                }
            } else {
                // With no stored messages, the empty view is shown only if the adapter, just
                // cleared, holds no items.
                if (mAdapter.itemCount == 0) {
                    mBinding.pushEmptyDataView.visibility = View.VISIBLE
                }
            }
            mAdapter.notifyDataSetChanged()
        } else {
            mBinding.pushEmptyDataView.visibility = View.VISIBLE
            mAdapter.clearDataSource()
        }
        if (loadingProgressDialog != null) {
            if (loadingProgressDialog!!.isShowing) {
                loadingProgressDialog?.dismiss()
            }
        }
    }

    /**
     * Returns a new list and leaves msgList unchanged. For example, with "(광고) sale" and
     * "Booking", msgType 1 gives ["Booking"], msgType 2 gives ["(광고) sale"], and 0 gives both.
     */
    private fun getFilterMsgList(msgList: List<NewMsgItem>): List<NewMsgItem> {
        val list: MutableList<NewMsgItem> = ArrayList()
        when (msgType) {
            1 -> {
                run {
                    for (item in msgList) {
                        if (!item.message.startsWith("(광고)")) {
                            list.add(item)
                        }
                    }
                }
            }
            2 -> {
                run {
                    for (item in msgList) {
                        if (item.message.startsWith("(광고)")) {
                            list.add(item)
                        }
                    }
                }
            }
            else -> {
                list.addAll(msgList)
            }
        }
        return list
    }

    private fun showFilterDialog() {
        val picker = NumberPicker(this@NewPushListActivity)
        picker.minValue = 0
        // The picker runs from 0 to the last label index, so its value maps straight onto msgType.
        picker.maxValue = filter.size - 1
        picker.displayedValues = filter
        picker.value = msgType // 현재 선택된 값 설정
        // Keeps the picker's inner text field from taking focus, so the value is chosen by
        // scrolling rather than typing.
        picker.descendantFocusability = android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS
        android.app.AlertDialog.Builder(this@NewPushListActivity)
            .setPositiveButton("확인") { dialog, _ ->
                run {
                    // 선택된 값 처리
                    msgType = picker.value
                    mBinding.btnPushSort.text = filter[msgType]
                    // The filter runs on the cached snapshot, not on a fresh database read.
                    val msgFilterList = getFilterMsgList(msgArrayList)
                    mAdapter.deleteMsgAll()
                    if (msgFilterList.isEmpty()) {
                        mBinding.pushEmptyDataView.visibility = View.VISIBLE
                        // The adapter is reset with -1 before its data is replaced, in both
                        // branches.
                        mAdapter.openContent(-1)
                        mAdapter.clearDataSource()
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mBinding.pushEmptyDataView.visibility = View.GONE
                        mAdapter.openContent(-1)
                        mAdapter.setDataSource(msgFilterList)
                        mAdapter.notifyDataSetChanged()
                    }
                    dialog.dismiss()
                }
            }
            .setNegativeButton("취소") { dialog, _ ->
                dialog.dismiss()
            }
            .setView(picker)
            .create()
            .show()

    }


}
