package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.co.dorsanix.mobile.dorsanixApp.databinding.SitemapTopBannerItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapTopBannerItem

/**
 * The list passed in is changed in place by addList and add, so the caller's list sees the same
 * additions.
 */
class SitemapTopBannerListAdapter(private var mList: MutableList<SitemapTopBannerItem>) : RecyclerView.Adapter<SitemapTopBannerListAdapter.TopBannerListViewHolder>() {

    inner class TopBannerListViewHolder(viewItem: SitemapTopBannerItemBinding) : RecyclerView.ViewHolder(viewItem.root) {

        private val mBinding = viewItem


        init {
            viewItem.root.setOnClickListener {
                // The item is looked up by the holder's adapter position at click time, not at
                // bind time, so it follows later insertions.
                onItemClick?.let { it(mList[this.bindingAdapterPosition]) } // 클릭 시 해당 위치의 아이템을 파라미터로 넘김
            }

        }

        fun setData(item: SitemapTopBannerItem, position: Int) { // 배너 아이콘 이미지 설정
            mBinding.topBannerItemImg.setImageResource(item.topBannerIconResource)
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TopBannerListViewHolder {
        // 리사이클러뷰가 ViewHolder를 최초로 만들어낸 경우, ViewHolder 안에 사용하는 View들은 모두 이 함수 안에서 초기화
        val binding = SitemapTopBannerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TopBannerListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopBannerListViewHolder, position: Int) { // ViewHolder 안의 View들에 데이터 연결하는 함수
        holder.setData(mList[position], position) // 아이템 뷰에 데이터 설정
    }

    var onItemClick: ((SitemapTopBannerItem) -> Unit)? = null // SitemapTopBannerItem 넘김

    // 생성자로 받은 mList에 item 추가
    fun addList(newList: List<SitemapTopBannerItem>) {
        val curSize = mList.size
        mList.addAll(newList)
        // Notifies from the old size so only the appended range is laid out; for example, 3 items
        // plus 2 new ones inserts positions 3 and 4.
        notifyItemRangeInserted(curSize, newList.size)
    }
    fun add(banner: SitemapTopBannerItem) {
        mList.add(banner)
    }
    fun getPosition(banner: SitemapTopBannerItem):Int {
        // Matches by equals and returns -1 when the banner is not in the list.
        return mList.indexOf(banner)
    }

    fun getItem(pos: Int): SitemapTopBannerItem {
        return mList[pos] // 선택된 아이템 정보 리턴
    }

    override fun getItemCount() = mList.size // 전체 개수, mList 업데이트시 자동 계산

    override fun getItemViewType(position: Int): Int { // 위치값 반환 함수
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position
    }
}
