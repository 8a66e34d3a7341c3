/*
 * Binds nurse entries into selectable cards showing phone, name with sex, department, title and
 * status. The background and status colour depend first on selection and then on the status text.
 * Grey is used for two exact status strings, and white with a green status for every other case.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutChooseNurseItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.NursePerson
import com.cydevex.framework.utils.getColorFromResource

class ChooseNurseAdapter(val mContext: Context) : BaseRecyclerViewAdapter<NursePerson, LayoutChooseNurseItemBinding>() {
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutChooseNurseItemBinding>, item: NursePerson?, position: Int) {
        item ?: return
        holder.binding.run {
            tvPhone.text = item.membersPhone
            // Name and sex are joined by a single space.
            tvNurseName.text = item.membersName + " " + item.membersSex
            tvDept.text = "科室：${item.pkDeptName}"
            tvJob.text = "职称：${item.professionalTitle}"
            tvStatus.text = item.membersStatusName

            // Selection is checked first, so a selected nurse gets the chosen background even when
            // the status is "无档期" or "已拒单".
            if (item.isSelect) {
                llRoot.setBackgroundResource(R.drawable.bg_corner_choose)
                tvStatus.setTextColor(getColorFromResource(R.color.color_63b566))
            } else {
                //无档期或已拒单时置灰显示
                if (item.membersStatusName == "无档期" || item.membersStatusName == "已拒单") {
                    llRoot.setBackgroundResource(R.drawable.bg_corner_grey)
                    tvStatus.setTextColor(getColorFromResource(R.color.color_666666))
                } else {
                    llRoot.setBackgroundResource(R.drawable.bg_corner_white_normal)
                    tvStatus.setTextColor(getColorFromResource(R.color.color_63b566))
                }
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutChooseNurseItemBinding {
        return LayoutChooseNurseItemBinding.inflate(layoutInflater, parent, false)
    }
}
