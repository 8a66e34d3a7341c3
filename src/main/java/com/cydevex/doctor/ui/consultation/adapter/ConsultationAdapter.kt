/*
 * Binds ConsultationOrder rows into one of two layouts, chosen once by the itemType given to the
 * constructor. Type 1 uses the founding layout, which has a horizontal doctor list. Any other
 * value uses the initiate layout, which has inviter name, avatar and fee. getViewBinding inflates
 * the layout and onBindDefViewHolder casts holder.binding back to it, so both must map view types
 * to layouts the same way. The action button's label, background and visibility come from
 * item.status. For status 4 they also depend on the signed-in user's own entry in item.doctors.
 */
package com.cydevex.doctor.ui.consultation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutFoundingItemBinding
import com.cydevex.doctor.databinding.LayoutInitiateItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultationOrder
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getDrawableResource

class ConsultationAdapter(private val itemType: Int) :
    BaseMultiItemAdapter<ConsultationOrder>() {

    /**
     * Every position returns the same type, so one adapter instance never mixes the two layouts.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }
    /**
     * This is reassigned on every type 1 bind, so it only refers to the most recently bound row's
     * doctor adapter; each row's RecyclerView keeps its own instance.
     */
    private lateinit var consultationDoctorAdapter: ConsultationDoctorAdapter
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: ConsultationOrder?,
        position: Int
    ) {
        // A null item returns early, so the holder keeps whatever the previous bind put in it.
        item ?: return
        when(holder.itemViewType){
            // This cast is safe only because getViewBinding inflates LayoutFoundingItemBinding for
            // view type 1; if the two mappings diverge it throws ClassCastException.
            1 -> {
                val layoutFoundingItemBinding = (holder.binding as LayoutFoundingItemBinding)
                layoutFoundingItemBinding.tvName.text = item.patientName
                layoutFoundingItemBinding.ivHead.setUrlCircle(item.patientAvatar)
                layoutFoundingItemBinding.tvAge.text = item.patientAge
                // Only patientSex 1 gives the male icon; every other value, including 0, gives the
                // female icon.
                layoutFoundingItemBinding.ivSex.background = getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                // The status is looked up as a string key, so status 2 is looked up as "2".
                layoutFoundingItemBinding.tvStatus.text = DictionariesManager.getConsultationStatusValue(item.status.toString())
                // dateTime is read as epoch milliseconds and shown as year.month.day followed by
                // 24-hour hour:minute.
                layoutFoundingItemBinding.tvStartTime.text = TimeUtils.millis2String(item.dateTime, "yyyy.MM.dd HH:mm")
                // A new layout manager and doctor adapter are attached on each bind, replacing
                // whatever a recycled holder carried from an earlier item.
                layoutFoundingItemBinding.rcyDoctors.layoutManager = LinearLayoutManager(layoutFoundingItemBinding.rcyDoctors.context, LinearLayoutManager.HORIZONTAL,false)
                consultationDoctorAdapter = ConsultationDoctorAdapter(1)
                layoutFoundingItemBinding.rcyDoctors.adapter = consultationDoctorAdapter
                consultationDoctorAdapter.setData(item.doctors)
                // Every branch sets the button's visibility explicitly, so a recycled row never
                // keeps the button from a previous order.
                when(item.status){
                    //已同意
                    2 -> {
                        layoutFoundingItemBinding.tvButtonStatus.text = "进入会诊"
                        layoutFoundingItemBinding.tvButtonStatus.background = getDrawableResource(R.drawable.btn_shape_green_50)
                        layoutFoundingItemBinding.tvButtonStatus.visible()
                    }
                    //会诊完成
                    3 -> {
                        layoutFoundingItemBinding.tvButtonStatus.text = "查看记录"
                        layoutFoundingItemBinding.tvButtonStatus.background = getDrawableResource(R.drawable.btn_shape_blue_50)
                        layoutFoundingItemBinding.tvButtonStatus.visible()
                    }
                    else -> {
                        layoutFoundingItemBinding.tvButtonStatus.gone()
                    }
                }

            }
            else -> {
                // Reached for any view type other than 1, matching the else branch of
                // getViewBinding.
                val layoutInitiateItemBinding = (holder.binding as LayoutInitiateItemBinding)
                layoutInitiateItemBinding.tvName.text = item.patientName
                layoutInitiateItemBinding.ivHead.setUrlCircle(item.patientAvatar)
                layoutInitiateItemBinding.tvAge.text = item.patientAge
                layoutInitiateItemBinding.ivSex.background = getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                layoutInitiateItemBinding.tvStartTime.text = TimeUtils.millis2String(item.dateTime, "yyyy.MM.dd HH:mm")
                layoutInitiateItemBinding.tvStatus.text = DictionariesManager.getConsultationStatusValue(item.status.toString())
                val creator = item.creator
                // The inviter name, avatar and fee are written when creator is present and cleared otherwise.
                if (creator != null){
                    layoutInitiateItemBinding.tvInviteName.text = creator.doctorName
                    layoutInitiateItemBinding.ivInviteHead.setUrlCircle(creator.doctorAvatar)
                    // creator.price is passed through MoneyUtils.centsToYuan before display.
                    layoutInitiateItemBinding.tvHospitalFee.text = MoneyUtils.centsToYuan(creator.price)
                } else {
                    layoutInitiateItemBinding.tvInviteName.text = ""
                    layoutInitiateItemBinding.ivInviteHead.setUrlCircle(null)
                    layoutInitiateItemBinding.tvHospitalFee.text = ""
                }
                // As in the founding branch, each case sets visibility, so recycled rows do not
                // carry over a stale button.
                when(item.status){
                    //已同意
                    2 -> {
                        layoutInitiateItemBinding.tvButtonStatus.text = "进入会诊"
                        layoutInitiateItemBinding.tvButtonStatus.background = getDrawableResource(R.drawable.btn_shape_green_50)
                        layoutInitiateItemBinding.tvButtonStatus.visible()
                    }
                    //待加入
                    4 -> {
                        // With status 4, the label depends on the user's own entry. An own status
                        // of 0 shows the blue join label. Any other value, including the not-found
                        // return of getMyDoctorStatus, shows the green agreed label.
                        layoutInitiateItemBinding.tvButtonStatus.visible()
                        if (getMyDoctorStatus(item.doctors) == 0){
                            layoutInitiateItemBinding.tvButtonStatus.text = "立即加入"
                            layoutInitiateItemBinding.tvButtonStatus.background = getDrawableResource(R.drawable.btn_shape_blue_50)
                        }else{
                            layoutInitiateItemBinding.tvButtonStatus.text = "已同意"
                            layoutInitiateItemBinding.tvButtonStatus.background = getDrawableResource(R.drawable.btn_shape_green_50)
                        }
                    }
                    else -> {
                        layoutInitiateItemBinding.tvButtonStatus.gone()
                    }
                }

            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // This must mirror the holder.itemViewType check in onBindDefViewHolder: 1 inflates the
        // founding layout and everything else the initiate layout.
        return when (viewType) {
            1 -> {
                LayoutFoundingItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                LayoutInitiateItemBinding.inflate(layoutInflater, parent, false)
            }
        }
    }

    // Returns the current doctor's status in the list, or 10086 if the user is not among the doctors
    private fun getMyDoctorStatus(doctors:List<Doctor>):Int{
        // The scan stops at the first doctor whose doctorId equals the current user's id, so the
        // first duplicate wins. If getUserInfo() returns null, the comparison is made against
        // null.
        for (doctor in doctors){
            if (doctor.doctorId == UserInfoManager.getUserInfo()?.id){
                return doctor.status
            }
        }
        return 10086
    }

}
