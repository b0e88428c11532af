/*
 * Shows notification messages in tabs and opens or deletes them on tap. onCreate inflates the
 * binding, sets mContext, wires the tabs and buttons, starts observing notificationList, and
 * requests the first tab's list. Selecting or reselecting a tab stores its position as the type
 * string and requests that list again. Each emitted list goes to updateNotifications, which
 * switches to the empty view or fills the adapter, building the adapter only once.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivityNotificationBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.NotificationRepository
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting.SettingActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.notification.NotificationViewModel
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.notification.NotificationViewModelFactory

class NotificationActivity : NewBaseActivity() {

    private val TAG = NotificationActivity::class.simpleName

    private lateinit var mContext: Context
    private lateinit var mBinding: NewActivityNotificationBinding

    private var mNotificationAdapter: NotificationAdapter? = null

    /**
     * Created lazily on first access, so mContext must already be set by then; onCreate assigns it
     * before initViewModel, the first code that reads viewModel.
     */
    private val viewModel: NotificationViewModel by viewModels {
        NotificationViewModelFactory(NotificationRepository(mContext))
    }

    /**
     * Tab position as a string, "0" for the first tab; it is sent with every list request and
     * every delete.
     */
    private var mCurrentType: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = NewActivityNotificationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mContext = this

        initViews()
        initViewModel()

        viewModel.requestNotificationList(mCurrentType)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initViews() {
        mBinding.notificationTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 2, for example, becomes type "2" and that list is requested.
                mCurrentType = tab!!.position.toString()
                viewModel.requestNotificationList(mCurrentType)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the tab that is already selected reloads its list too.
                mCurrentType = tab!!.position.toString()
                viewModel.requestNotificationList(mCurrentType)
            }
        })

        mBinding.notificationBackBtn.setOnClickListener {
            finish()
        }

        mBinding.notificationSettingsBtn.setOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Passing 0 and 0 right after starting turns off the open animation.
            overridePendingTransition(0, 0)
        }
    }


    private fun initViewModel() {
        // Null entries in each emitted list are dropped before display.
        viewModel.notificationList.observe(this@NotificationActivity, Observer { it ->
            updateNotifications(it!!.filterNotNull())
        })
    }

    private fun updateNotifications(notifications: List<NewMsgItem>) {
        // An empty list only swaps visibility; the adapter is left as it was.
        if(notifications.isEmpty()) {
            mBinding.notificationEmptyview.visibility = View.VISIBLE
            mBinding.notificationRecyclerview.visibility = View.GONE
        }
        else {
            mBinding.notificationEmptyview.visibility = View.GONE
            mBinding.notificationRecyclerview.visibility = View.VISIBLE

            // update returns Unit, so the let block runs only while no adapter exists, that is on
            // the first non-empty list; the adapter, its listener and the RecyclerView setup are
            // built there once.
            mNotificationAdapter?.update(notifications) ?: let {
                val newAdapter = NotificationAdapter(notifications)
                // Set before the adapter is attached, because the adapter hands the listener to
                // each view holder when it creates it.
                newAdapter.listener = object : NotificationAdapter.OnNotificationItemClickListener {
                    override fun onItemClick(position: Int) {
                        // A deep link whose query holds link=<target> opens <target>; a deep link
                        // containing "link" without that parameter, or without "link" at all, is
                        // passed on unchanged.
                        var item = mNotificationAdapter!!.getItem(position)
                        // The target URL may be wrapped in a "link" query parameter of the deep link
                        var link = if(item.deepLink!!.contains("link")) Uri.parse(item.deepLink).getQueryParameter("link") ?: item.deepLink else item.deepLink
                        var intent = Intent(this@NotificationActivity, MainWebActivity::class.java)
                        intent.putExtra("ARG_URL", link)
                        this@NotificationActivity.startActivity(intent)
                        this@NotificationActivity.overridePendingTransition(0, 0)
                    }

                    override fun onDeleteClick(position: Int) {
                        var item = mNotificationAdapter!!.getItem(position)
                        // The row's selection flag is cleared before the view model deletes the
                        // message by seq.
                        newAdapter.selectedItems.delete(position)
                        viewModel.deleteMsgItem(item.seq!!, mCurrentType)
                    }
                }
                mNotificationAdapter = newAdapter

                with(mBinding.notificationRecyclerview) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = mNotificationAdapter
                    // Because this branch runs once, the decoration is not stacked again on later
                    // updates.
                    addItemDecoration(NotificationItemDecoration(0, 0))
                }
            }
        }
    }
}
