/*
 * Renders outpatient entries as a vertical timeline, each row showing name, circular avatar,
 * remark and time, with connector lines trimmed at the list ends. A row with pictures fills its
 * own nested grid list through a fresh OutpatientPictureAdapter built on the stored Context, and
 * rows without pictures hide that grid. The grid's decoration is attached once per recycled view,
 * while its layout manager and adapter are replaced on every bind.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.databinding.LayoutPatientOuterItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.invisible
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.OutpatientInfo

class PatientOuterAdapter(
    var mContext: Context
):
    BaseRecyclerViewAdapter<OutpatientInfo, LayoutPatientOuterItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPatientOuterItemBinding>,
        item: OutpatientInfo?,
        position: Int
    ) {
        if (item==null){
            return
        }
        // The first row hides its top connector and the last row its bottom one, so a single-item
        // list hides both.
        if (position ==0){
            holder.binding.topLine.invisible()
        }else{
            holder.binding.topLine.visible()
        }
        if (position == itemCount -1){
            holder.binding.bottomLine.invisible()
        }else{
            holder.binding.bottomLine.visible()
        }
        holder.binding.tvName.text = item.name
        holder.binding.ivAvatar.setUrlCircle(item.avatar)
        holder.binding.tvRemark.text = item.remark
        // time is a numeric string of epoch milliseconds; null falls back to "0", the epoch
        // itself, and non-numeric text makes toLong throw.
        holder.binding.tvTime.text= TimeUtils.millis2String((item.time?:"0").toLong())

        if (item.pics.isNullOrEmpty()){
            gone(holder.binding.rvPicture)
        }else{
            holder.binding.rvPicture.visible()

            // The grid has four columns, so a span size of 1 fits four pictures in a row.
            val manager = GridLayoutManager(mContext, 4).apply {
                spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) ==0){
                            1
                        }else{
                            3
                        }
                    }
                }
            }
            holder.binding.rvPicture.layoutManager = manager

            // Recycled holders keep their decorations, so adding one only when none exist stops
            // the 10dp top and bottom spacing from stacking up on each rebind.
            if (holder.binding.rvPicture.itemDecorationCount == 0) {
                holder.binding.rvPicture.addItemDecoration(NormalItemDecoration().apply {
                    setBounds(top = 10.dpToPx(), bottom = 10.dpToPx())
                })
            }

            holder.binding.rvPicture.adapter = OutpatientPictureAdapter(mContext).apply {
                setData(item.pics)
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPatientOuterItemBinding {
        return LayoutPatientOuterItemBinding.inflate(layoutInflater,parent,false)
    }
}
