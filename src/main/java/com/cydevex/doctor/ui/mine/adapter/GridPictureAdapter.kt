/*
 * Drives a picture grid of up to selectMax images, with an add tile after the last picture while
 * there is room. The constructor's pictures are copied into list. Item count, view type and
 * binding are all derived from list.size and selectMax, and position == list.size is the add tile.
 * Tapping the add tile calls openPicture, and tapping a picture calls onItemClick with its current
 * position. The delete icon goes through delete, which sends the matching notifications.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.adapter.GridImageAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.GridPictureWrap
import com.cydevex.framework.utils.ViewUtils

class GridPictureAdapter(
    context: Context,
    result: List<GridPictureWrap>
) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val list: ArrayList<GridPictureWrap> = ArrayList<GridPictureWrap>(result)
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * With the default 9, three pictures give getItemCount 4, and position 3 is the add tile. Nine
     * pictures give 9 items and no tile.
     */
    var selectMax = 9

    fun getData() = list

    /**
     * Several pictures may take the add tile's slot and more, so the whole grid is redrawn.
     */
    fun addAllData(data: List<GridPictureWrap>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The picture takes the add tile's slot, and the tile moves on while under selectMax.
     */
    fun addData(data: GridPictureWrap) {
        list.add(data)
        notifyItemChanged(list.size - 1)
        if (list.size < selectMax) notifyItemInserted(list.size)
    }

    fun delete(position: Int) {
        if (position != RecyclerView.NO_POSITION && list.size > position) {
            list.removeAt(position)
            notifyItemRemoved(position)
            // A full grid had no add tile; it comes back after the last picture.
            if (list.size == selectMax - 1) notifyItemInserted(list.size)
            notifyItemRangeChanged(position, list.size)
        }
    }

    /**
     * Removes from the list only and sends no notification, so the grid shows the change only once
     * the caller notifies the adapter.
     */
    fun remove(position: Int) {
        if (position < list.size) {
            list.removeAt(position)
        }
    }

    override fun getItemCount(): Int {
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    private fun isShowAddItem(position: Int): Boolean {
        return position == list.size
    }

    /**
     * Both view types share the gv_filter_image layout and holder. onBindViewHolder makes them
     * differ by icon, delete visibility and click handling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridImageAdapter.ViewHolder {
        val view = mInflater.inflate(R.layout.gv_filter_image, parent, false)
        return GridImageAdapter.ViewHolder(view)
    }
    override fun onBindViewHolder(viewHolder: GridImageAdapter.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image)
            viewHolder.mImg.setOnClickListener {
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            }
            // INVISIBLE, not GONE, keeps the delete icon's layout space on the add tile.
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            viewHolder.mIvDel.visibility = View.VISIBLE
            viewHolder.mIvDel.setOnClickListener {
                // The position is read at tap time, not bind time, because earlier deletes shift
                // the pictures after them.
                delete(viewHolder.absoluteAdapterPosition)
            }
            val mPath = list[position].urlPath
            Glide.with(viewHolder.itemView.context)
                .load(if (mPath.startsWith("content://")) Uri.parse(mPath) else mPath)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mImg)

            ViewUtils.setClipViewCornerRadius(viewHolder.mImg, dpToPx(5))
            viewHolder.itemView.setOnClickListener { v ->
                val adapterPosition = viewHolder.absoluteAdapterPosition
                mItemClickListener?.onItemClick(v, adapterPosition)

            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View, position: Int)
    }

    companion object {
        const val TAG = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
