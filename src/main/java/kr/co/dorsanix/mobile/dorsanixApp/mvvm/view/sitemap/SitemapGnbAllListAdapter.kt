/*
 * Adapts a flat list of menu entries into sitemap rows: level "1" entries become headers and the
 * others become sub-entries. A header row shows a title, an icon and a divider that is hidden on
 * the first row. A sub-entry row shows only its title. The last row is laid out with the parent's
 * height. A click hands the tapped entry to onItemClick, and getMainItemByPos and
 * getMainItemByItem map any entry back to its header entry.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kr.co.dorsanix.mobile.dorsanixApp.common.setOriSizeImageWithGlide
import kr.co.dorsanix.mobile.dorsanixApp.databinding.SitemapGnbAllItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.MainMenuList

class SitemapGnbAllListAdapter constructor(private val mList: MutableList<MainMenuList>)
    : RecyclerView.Adapter<SitemapGnbAllListAdapter.GnbAllListViewHolder>() {

    var onItemClick: ((item: MainMenuList) -> Unit)? = null

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GnbAllListViewHolder {
        val binding = SitemapGnbAllItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
        return GnbAllListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GnbAllListViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * The appended range is notified, so rows already shown keep their positions.
     */
    fun addList(newList:List<MainMenuList>){
        val sIdx = mList.size
        this.mList.addAll(newList)
        notifyItemRangeInserted(sIdx, newList.size)
        // the former last row is bound again, so it gives up the last row's size
        if (sIdx > 0) notifyItemChanged(sIdx - 1)
    }

    /**
     * Appends without any notify call, so the new row appears only after a later notify or rebind.
     */
    fun add(menu: MainMenuList){
        this.mList.add(menu)
    }

    /**
     * Matches by equals and returns -1 when the entry is absent.
     */
    fun getPosition(menu: MainMenuList): Int {
        return this.mList.indexOf(menu)
    }

    fun getItem(pos: Int): MainMenuList {
        return this.mList[pos]
    }

    inner class GnbAllListViewHolder(viewItem : SitemapGnbAllItemBinding) : RecyclerView.ViewHolder(viewItem.root){
        private val mBinding: SitemapGnbAllItemBinding = viewItem

        init {
            viewItem.gnbAllItemContainer.setOnClickListener {
                // The entry is read at click time from the holder's current adapter position, not
                // from the position it was bound with.
                onItemClick?.invoke(mList[bindingAdapterPosition])
            }
        }

        fun setData(pos:Int){
            val data = mList[pos]
            // Only lv "1" takes the header layout. Any other value, not just "2", falls to the
            // sub-entry layout, which hides the header container and its divider.
            if(data.lv == "1"){

                if( data.dspSid == "AF00000" || data.dspSid == "AC00000" || data.dspSid == "AI00000" || data.dspSid == "AK00000" ){
                    mBinding.gnbAllItemMainTitle.text = data.dspNm
                }else{
                    mBinding.gnbAllItemMainTitle.text = data.dspNm
                }
                mBinding.gnbAllItemMainContainer.visibility = View.VISIBLE
                if(pos == 0){
                    mBinding.gnbAllItemMainDivider.visibility = View.GONE
                }else{
                    mBinding.gnbAllItemMainDivider.visibility = View.VISIBLE
                }
                mBinding.gnbAllItemSubContainer.visibility = View.GONE

                // A null icon URL falls back to a fixed default image.
                data.appIconUrl?.let {
                    mBinding.gnbAllItemMainIcon.setOriSizeImageWithGlide(it)
                } ?: run {
                    mBinding.gnbAllItemMainIcon.setOriSizeImageWithGlide("https://images.example/gif/00_free-animated-icon-common-18116865.gif")
                }

            }else{
                mBinding.gnbAllItemSubTitle.text = data.dspNm
                mBinding.gnbAllItemSubContainer.visibility = View.VISIBLE
                mBinding.gnbAllItemMainContainer.visibility = View.GONE
                mBinding.gnbAllItemMainDivider.visibility = View.GONE
            }

            // 마지막 아이템에 스크롤 여백 주기
            if(mList.size - 1 == pos){
                // Because each position has its own view type, this holder is never reused for
                // another row; once rows follow, it gets its own height back below.
                itemView.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    GridLayoutManager.LayoutParams.MATCH_PARENT
                )
            }else{
                itemView.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    GridLayoutManager.LayoutParams.WRAP_CONTENT
                )
            }

        }

    }

    /**
     * Finds the header for the row at pos. A level "1" row matches the first entry that has its
     * own dspSid. A level "2" row matches the first entry whose dspSid equals its dspSidHi; for
     * example, a row with dspSidHi "X" yields the first entry whose dspSid is "X". Any other lv,
     * or no match, gives null. A pos outside the list throws.
     */
    fun getMainItemByPos(pos: Int): MainMenuList? {
        val item = mList[pos]
        var mainItem: MainMenuList? = null
        for(i in mList){
            if(item.lv == "1" && item.dspSid == i.dspSid){
                mainItem = i
            }else if(item.lv == "2" && item.dspSidHi == i.dspSid){
                mainItem = i
            }
            if(mainItem != null) break
        }
        return mainItem
    }

    /**
     * Same lookup as getMainItemByPos, but it takes the entry itself, so the entry need not be in
     * the list.
     */
    fun getMainItemByItem(menu: MainMenuList): MainMenuList? {

        var mainItem: MainMenuList? = null
        for(i in mList){
            if(menu.lv == "1" && menu.dspSid == i.dspSid){
                mainItem = i
            }else if(menu.lv == "2" && menu.dspSidHi == i.dspSid){
                mainItem = i
            }
            if(mainItem != null) break
        }
        return mainItem
    }

    /**
     * Every position gets its own view type, so RecyclerView never recycles a holder from one
     * position into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
