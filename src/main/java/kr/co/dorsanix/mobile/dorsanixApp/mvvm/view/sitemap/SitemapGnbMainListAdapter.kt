/*
 * Shows the top-level menu entries as a list in which the row at mSelectedPosition is drawn
 * highlighted. Binding compares each row's position with that field and sets the background, text
 * color and font to match. A click passes the tapped entry to onItemClick.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.databinding.SitemapGnbMainItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.MainMenuList

class SitemapGnbMainListAdapter constructor(private val mList: MutableList<MainMenuList>)
    : RecyclerView.Adapter<SitemapGnbMainListAdapter.GnbMainListViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted by default. Changing it repaints nothing by
     * itself; rows show the new selection only when they are bound again.
     */
    var mSelectedPosition: Int = 0
    var onItemClick: ((item: MainMenuList) -> Unit)? = null

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GnbMainListViewHolder {
        val binding = SitemapGnbMainItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
        return GnbMainListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GnbMainListViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * Only the appended range is notified, and existing rows are not rebound.
     */
    fun addList(newList:List<MainMenuList>){
        val sIdx = mList.size
        this.mList.addAll(newList)
        notifyItemRangeInserted(sIdx, newList.size)
    }

    /**
     * Appends without any notify call, so the new row appears only after a later notify or rebind.
     */
    fun add(menu: MainMenuList){
        this.mList.add(menu)
    }

    fun getPosition(menu: MainMenuList): Int {
        return this.mList.indexOf(menu)
    }

    fun getItem(pos: Int): MainMenuList {
        return this.mList[pos]
    }

    inner class GnbMainListViewHolder(viewItem : SitemapGnbMainItemBinding) : RecyclerView.ViewHolder(viewItem.root){
        private val mBinding: SitemapGnbMainItemBinding = viewItem

        init {
            viewItem.root.setOnClickListener {
                // The entry is read at click time from the holder's current adapter position.
                onItemClick?.invoke(mList[bindingAdapterPosition])
            }
        }

        fun setData(pos:Int){
            val data = mList[pos]
            mBinding.gnbMainItemTitle.text = data.dspNm

            // Both branches set the background, text color and font. A row rebound from selected
            // to unselected therefore drops the white background and bold font.
            if(pos == mSelectedPosition){
                mBinding.gnbMainItemContainer.setBackgroundColor(Color.WHITE)
                mBinding.gnbMainItemTitle.setTextColor(Color.parseColor("#444444"))
                // The font is looked up on every bind of the row.
                val boldTypeface = ResourcesCompat.getFont(mBinding.gnbMainItemTitle.context, R.font.pretendard_bold)
                mBinding.gnbMainItemTitle.setTypeface(boldTypeface)
            }else{
                mBinding.gnbMainItemContainer.setBackgroundColor(Color.TRANSPARENT)
                mBinding.gnbMainItemTitle.setTextColor(Color.parseColor("#747474"))
                val regularTypeface = ResourcesCompat.getFont(mBinding.gnbMainItemTitle.context, R.font.pretendard_medium)
                mBinding.gnbMainItemTitle.setTypeface(regularTypeface)
            }
        }

    }

    /**
     * Every position gets its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
