/*
 * Shows a sitemap screen with a top banner strip, a horizontal strip of shortcut items, a main
 * menu list and a two-column list of all menu entries, each filled from SitemapViewModel LiveData
 * observed in onCreate. Tapping a banner, a shortcut or a menu entry that has a URL starts
 * MainWebActivity with that URL. The main list and the full list are kept in step both ways: a
 * main-list tap scrolls the full list to the matching entry, and scrolling the full list moves the
 * main-list selection to the section at the top. Swipes collapse or expand the banner container
 * through setActionbarVisible, and while it is expanded neither menu list scrolls vertically.
 * mMainclick stops the full list's scroll listener from changing the selection during a scroll
 * started by a tap.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewActivitySitemapBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapGridItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapTopBannerItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.MainMenuList
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap.SitemapViewModel

/**
 * With the base class given as the annotation argument, the generated Hilt_SitemapActivity extends
 * NewBaseActivity, so Hilt injection and the viewModels() delegate work through it.
 */
@AndroidEntryPoint(NewBaseActivity::class)
class SitemapActivity : Hilt_SitemapActivity() {
    private val TAG = SitemapActivity::class.simpleName
    private lateinit var mBinding : NewActivitySitemapBinding
    private val mViewModel: SitemapViewModel by viewModels()
    private lateinit var mContext: Context
    /**
     * Stays null until the customer-info coroutine in onCreate succeeds, so taps made before then
     * are tracked with a null customer number.
     */
    private var mWebCustNo :String? = null
    private var mSitemapGnbMainListAdapter = SitemapGnbMainListAdapter(arrayListOf())
    private var mSitemapGnbAllListAdapter = SitemapGnbAllListAdapter(arrayListOf())

    private var mSitemapGridListAdapter = SitemapGridListAdapter(arrayListOf())
    private var mSitemapTopBannerListAdapter = SitemapTopBannerListAdapter(arrayListOf())
    /**
     * Filled from the "refferPath" extra, or empty when the extra is absent, and passed as the
     * referrer on every tracked tap.
     */
    private var mRefferPath = ""
    /**
     * Set by a main-list tap and cleared when the full list goes idle or the user drags it.
     */
    private var mMainclick = false
    /**
     * True while the banner is expanded. Both menu-list layout managers read it to block vertical
     * scrolling, and setActionbarVisible uses it to ignore repeated requests.
     */
    private var mIsActionBarVisible: Boolean = true
    /**
     * Zero until the first collapse records the container's full height.
     */
    private var mBannerHeight = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewActivitySitemapBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mRefferPath = intent.getStringExtra("refferPath")?:""
        initView()
        // Assigned after initView, which is fine because it is read only inside the main-list
        // click handler, and that handler runs later.
        mContext = this@SitemapActivity
        // The request is made before the observer is attached. This is harmless because LiveData
        // gives the latest value to an observer as soon as it becomes active.
        mViewModel.getGnbMainMenuList("A", "A000000", "1,2")
        mViewModel.gnbMainMenuList.observe(this, {resource ->
            consumeGnbMainMenuListResult(resource)
        })
        mViewModel.gnbAllMenuList.observe(this, {resource ->
            consumeGnbAllMenuListResult(resource)
        })
        mViewModel.gridMenuList.observe(this, {resource ->
            consumeGridMenuListResult(resource)
        })
        mViewModel.loadGridMenuList()
        mViewModel.topBannerList.observe(this, {resource ->
            consumeTopBannerListResult(resource)
        })
        mViewModel.loadTopBannerList()
        // Only a SUCCESS status with an OK response stores the number. Any other result leaves
        // mWebCustNo null without logging.
        lifecycleScope.launch {
            val res = mViewModel.getCustomerInfo()
            if (res.status == ApiStatus.SUCCESS) {
                res.data?.let { response ->
                    if(response.isOk()) {
                        mWebCustNo = response.body?.webCustNo
                    }
                }
            }
        }
    }

    private fun initView() {
        mBinding.sitemapClose.setOnClickListener {
            finish()
        }

        mBinding.sitemapTopBanner.adapter = mSitemapTopBannerListAdapter
        mSitemapTopBannerListAdapter.onItemClick = {
            finishGotoUrl(it.topBannerUrl)
        }

        mBinding.sitemapGridList.apply {
            layoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mSitemapGridListAdapter
            // On this horizontal strip, a swipe down always expands the banner and a swipe up
            // always collapses it.
            setSwipeListener(object : SwipeListener {
                override fun onSwipeDown() {
                    setActionbarVisible(true)
                }

                override fun onSwipeUp() {
                    setActionbarVisible(false)
                }
            })
        }
        mSitemapGridListAdapter.onItemClick = {
            finishGotoUrl(it.url)
        }


        mBinding.sitemapGnbMainList.apply {
            // Without an item animator, the selection redraws caused by notifyDataSetChanged and
            // notifyItemChanged are not cross-faded.
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(applicationContext) {
                override fun canScrollVertically(): Boolean {
                    // While the banner is shown, the list cannot scroll, so the first upward swipe
                    // only collapses the banner.
                    return if (mIsActionBarVisible) false else super.canScrollVertically()
                }
            }
            setSwipeListener(object : SwipeListener {
                override fun onSwipeDown() {
                    // Expands only when the list is at its very top. NO_POSITION is -1, so the
                    // second check asks whether the list can still scroll upward. If the first
                    // visible row is 3, the banner stays collapsed.
                    if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
                            || canScrollVertically(RecyclerView.NO_POSITION)
                    ) {
                        setActionbarVisible(false)
                    } else {
                        setActionbarVisible(true)
                    }
                }

                override fun onSwipeUp() {
                    setActionbarVisible(false)
                }
            })
            adapter = mSitemapGnbMainListAdapter
        }
        // Collapses the banner, marks the tapped row as selected, and smooth-scrolls the full list
        // to the matching entry. mMainclick keeps onScrolled from moving the selection while that
        // scroll runs.
        mSitemapGnbMainListAdapter.onItemClick = {
            mMainclick = true
            setActionbarVisible(false)
            mSitemapGnbMainListAdapter.mSelectedPosition = mSitemapGnbMainListAdapter.getPosition(it)
            mSitemapGnbMainListAdapter.notifyDataSetChanged()
            var position = mSitemapGnbAllListAdapter.getPosition(it)
            val smoothScroller: RecyclerView.SmoothScroller by lazy {
                // SNAP_TO_START puts the target entry at the top of the list, rather than
                // scrolling only until it becomes visible.
                object : LinearSmoothScroller(mContext) {
                    override fun getVerticalSnapPreference(): Int {
                        return LinearSmoothScroller.SNAP_TO_START
                    }
                }
            }
            smoothScroller.targetPosition = position;
            mBinding.sitemapGnbAllList.layoutManager?.startSmoothScroll(smoothScroller);
        }
        mBinding.sitemapGnbAllList.apply {
            itemAnimator = null
            layoutManager = object : GridLayoutManager(applicationContext, 2) {
                override fun canScrollVertically(): Boolean {
                    return if (mIsActionBarVisible) false else super.canScrollVertically()
                }
            }
            (layoutManager as GridLayoutManager).setSpanSizeLookup(object :
                    GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A level "1" entry spans both columns as a section row, and other entries
                    // take one column each. For levels 1,2,2,2 this gives a full-width row, then a
                    // row of two, then a row of one.
                    return if (mSitemapGnbAllListAdapter.getItem(position).lv == "1") 2 else 1
                }
            })
            setSwipeListener(object : SwipeListener {
                override fun onSwipeDown() {
                    if ((layoutManager as GridLayoutManager).findFirstVisibleItemPosition() != 0 || canScrollVertically(
                                    RecyclerView.NO_POSITION
                            )
                    ) {
                        setActionbarVisible(false)
                    } else {
                        setActionbarVisible(true)
                    }
                }

                override fun onSwipeUp() {
                    setActionbarVisible(false)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips syncing while a tap-driven scroll is running.
                    if (mMainclick) return
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Finds the main entry of the section that holds the first visible entry. A
                    // null result leaves the selection unchanged.
                    val mainItem = mSitemapGnbAllListAdapter.getMainItemByPos(firstVisibleItem)
                    if(mainItem != null) {
                        val position = mSitemapGnbMainListAdapter.getPosition(mainItem)
                        if (mSitemapGnbMainListAdapter.mSelectedPosition != position) {
                            mBinding.sitemapGnbMainList.smoothScrollToPosition(position)
                            // The old selected row is redrawn before the index changes and the new
                            // one after, so both rows update their highlight.
                            mSitemapGnbMainListAdapter.notifyItemChanged(mSitemapGnbMainListAdapter.mSelectedPosition)
                            mSitemapGnbMainListAdapter.mSelectedPosition = position
                            mSitemapGnbMainListAdapter.notifyItemChanged(mSitemapGnbMainListAdapter.mSelectedPosition)
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging clears the flag as well, so the user's own scroll resumes selection
                    // syncing at once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            || newState == RecyclerView.SCROLL_STATE_DRAGGING
                    ) {
                        mMainclick = false
                    }
                }

            })
            adapter = mSitemapGnbAllListAdapter
        }

        // Every tap is tracked, but only entries with a non-null mdspUrl open a page.
        mSitemapGnbAllListAdapter.onItemClick = { item ->
            gnbClickTrack(item)
            item.mdspUrl?.let {
                finishGotoUrl(it)
            }
        }
    }

    /**
     * LOADING and ERROR are only logged. On SUCCESS, null data is passed as an empty list.
     */
    fun consumeGnbMainMenuListResult(resource: LinkApiResponse<List<MainMenuList>>) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                Log.e(TAG, "consumeGnbMainMenuListResult LOADING!!!")
            }
            ApiStatus.ERROR -> {
                Log.e(TAG, "consumeGnbMainMenuListResult ERROR!!!")
            }
            ApiStatus.SUCCESS -> {
                Log.e(TAG, "consumeGnbMainMenuListResult SUCCESS!!!")
                mSitemapGnbMainListAdapter.addList(resource.data ?: emptyList())
            }
        }
    }

    fun consumeGnbAllMenuListResult(resource: LinkApiResponse<List<MainMenuList>>) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                Log.e(TAG, "consumeGnbAllMenuListResult LOADING!!!")
            }
            ApiStatus.ERROR -> {
                Log.e(TAG, "consumeGnbAllMenuListResult ERROR!!!")
            }
            ApiStatus.SUCCESS -> {
                Log.e(TAG, "consumeGnbAllMenuListResult SUCCESS!!!")
                mSitemapGnbAllListAdapter.addList(resource.data?:emptyList())
            }
        }
    }

    /**
     * Grid and banner lists arrive as plain lists with no status wrapper and go straight to their
     * adapters.
     */
    fun consumeGridMenuListResult(resource: List<SitemapGridItem>) {
        mSitemapGridListAdapter.addList(resource)
    }

    fun consumeTopBannerListResult(resource: List<SitemapTopBannerItem>) {
        mSitemapTopBannerListAdapter.addList(resource)
    }

    /**
     * Starts MainWebActivity with the URL under "ARG_URL" but does not call finish(), so this
     * screen stays on the back stack. overridePendingTransition(0, 0) turns off the switch
     * animation.
     */
    private fun finishGotoUrl(url: String) {
        val intent = Intent(this, MainWebActivity::class.java)
        intent.putExtra("ARG_URL", url)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Level "1" entries report their own code and name. Level "2" entries report their parent main
     * entry's code and name, plus their own id and name as the sub menu. Any other level sends
     * only selectDiv and menuSeq.
     */
    private fun gnbClickTrack(item: MainMenuList) {
        val param = hashMapOf<String, Any?>()
        param["selectDiv"] = item.lv
        param["menuSeq"] = item.dspOrder
        if (item.lv == "1") {
            param["dspMenuCd"] = item.dspMenu
            param["dspMenuNm"] = item.dspNm
        } else if (item.lv == "2") {
            val mainItem = mSitemapGnbAllListAdapter.getMainItemByItem(item)
            param["dspMenuCd"] = mainItem?.dspMenu
            param["dspMenuNm"] = mainItem?.dspNm
            param["subDspMenuCd"] = item.dspSid
            param["subDspMenuNm"] = item.dspNm
        }
        amplitudeTrack("gnb_click", "/m/sitemap", mRefferPath, mWebCustNo, param)
    }

    /**
     * Animates the banner container's height over 400 ms by writing layoutParams.height on every
     * frame. The flag is set in onAnimationStart, so further requests in the same direction return
     * early while the animation runs.
     */
    fun setActionbarVisible(visible: Boolean) {
        if (mIsActionBarVisible == visible) return
        if (visible) {
            // Expands from the current height back to the height captured on the first collapse.
            // The flag starts true, so a collapse always runs before any expand and mBannerHeight is
            // set by then.
            val anim = ValueAnimator.ofInt(mBinding.sitemapTopBannerContainer.height, mBannerHeight)
            anim.duration = 400
            anim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = mBinding.sitemapTopBannerContainer.layoutParams
                layoutParams.height = value
                mBinding.sitemapTopBannerContainer.layoutParams = layoutParams
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mIsActionBarVisible = visible
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mIsActionBarVisible = visible
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            anim.start()
        } else {
            // Records the height only on the first collapse, while the container is at full size.
            // If the container is 300 px at that point, it animates from 300 to 0, and later
            // expands go from the current height back to 300.
            if (mBannerHeight == 0) {
                mBannerHeight = mBinding.sitemapTopBannerContainer.height
            }
            val anim = ValueAnimator.ofInt(mBannerHeight, 0)
            anim.duration = 400
            anim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = mBinding.sitemapTopBannerContainer.layoutParams
                layoutParams.height = value
                mBinding.sitemapTopBannerContainer.layoutParams = layoutParams
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mIsActionBarVisible = visible
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mIsActionBarVisible = visible
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            anim.start()
        }
    }

    /**
     * These lifecycle overrides only call through to the base class.
     */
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
}
