/*
 * Shows sitemap shortcut items as rows, each with an icon resource and a title. Every row has two
 * image views, and its position decides which of them shows the icon. onBindViewHolder passes the
 * item together with its position. A click passes the tapped item to onItemClick.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.co.dorsanix.mobile.dorsanixApp.databinding.SitemapGridItemBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapGridItem

class SitemapGridListAdapter constructor(private val mList: MutableList<SitemapGridItem>)
    : RecyclerView.Adapter<SitemapGridListAdapter.GridListViewHolder>() {

    var onItemClick: ((item: SitemapGridItem) -> Unit)? = null

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GridListViewHolder {
        val binding = SitemapGridItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
        return GridListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridListViewHolder, position: Int) {
        holder.setData(mList[position], position)
    }

    /**
     * Only the appended range is notified, and existing rows are not rebound.
     */
    fun addList(newList:List<SitemapGridItem>){
        val sIdx = mList.size
        this.mList.addAll(newList)
        notifyItemRangeInserted(sIdx, newList.size)
    }

    /**
     * Appends without any notify call, so the new row appears only after a later notify or rebind.
     */
    fun add(menu: SitemapGridItem){
        this.mList.add(menu)
    }

    /**
     * Matches by equals and returns -1 when the item is absent.
     */
    fun getPosition(menu: SitemapGridItem): Int {
        return this.mList.indexOf(menu)
    }

    fun getItem(pos: Int): SitemapGridItem {
        return this.mList[pos]
    }

    inner class GridListViewHolder(viewItem : SitemapGridItemBinding) : RecyclerView.ViewHolder(viewItem.root){
        private val mBinding: SitemapGridItemBinding = viewItem

        init {
            viewItem.root.setOnClickListener {
                // The item is read at click time from the holder's current adapter position.
                onItemClick?.invoke(mList[bindingAdapterPosition])
            }
        }

        fun setData(item:SitemapGridItem, position: Int){
            // Positions 0 and 1 put the icon in sitemapGridItemImg, and position 2 onward uses
            // sitemapGridItemImg2. The unused view is hidden on every bind, so each row shows
            // exactly one icon.
            if(position < 2){
                mBinding.sitemapGridItemImg.setImageResource(item.gridIconResource)
                mBinding.sitemapGridItemImg.visibility = View.VISIBLE
                mBinding.sitemapGridItemImg2.visibility = View.GONE
            }else{
                mBinding.sitemapGridItemImg2.setImageResource(item.gridIconResource)
                mBinding.sitemapGridItemImg2.visibility = View.VISIBLE
                mBinding.sitemapGridItemImg.visibility = View.GONE
            }

            mBinding.sitemapGridItemTitle.text = item.gridTitle

        }

    }

    /**
     * Every position gets its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
