/*
 * Shows a doctor's inquiry orders in a list. Each row uses one of three layouts, chosen by the
 * order's status, and is filled with patient details, timestamps, price and action buttons.
 * getDefItemViewType returns the status as the view type, getViewBinding inflates the matching
 * binding, and onBindDefViewHolder casts to that same binding and fills it, so the three status
 * mappings must stay aligned. Button taps do no work here; each one passes the row position and a
 * fixed action string to the callback registered with setBottomCallBack. The flag from
 * setConsultationAllow is shared by all rows and controls whether the accept, refuse, checkout and
 * finish buttons are shown.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutAlreadyReceptionOrderItemBinding
import com.cydevex.doctor.databinding.LayoutCompleteReceptionOrderItemBinding
import com.cydevex.doctor.databinding.LayoutOnReceptionOrderItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.invisible
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getDrawableResource

class InquiryPatientAdapter : BaseMultiItemAdapter<InquiryOrder>() {
    /**
     * Must be set through setBottomCallBack before any button is tapped; a tap before that reads
     * an uninitialized lateinit property and throws.
     */
    private lateinit var onCustomButtonClick: OnCustomButtonClick
    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onCustomButtonClick = onChatBottomClick
    }

    /**
     * A null item or null status gives 0, which both getViewBinding and onBindDefViewHolder send
     * to their else branch, so such rows use the completed layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return getItem(position)?.status ?: 0
    }

    /**
     * Only the value 1 counts as allowed; null, the default, and every other number hide the
     * buttons it controls. The setter does not rebind rows, so rows already bound keep their
     * buttons until they are bound again.
     */
    private var consultationAllow:Int ?=null
    fun setConsultationAllow(consultationAllow:Int ?){
        this.consultationAllow=consultationAllow
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: InquiryOrder?,
        position: Int,
    ) {
        // Nothing is bound for a null item, so the view is left as it was.
        if (item == null) return
        when (item.status) {
//  待接诊
            1 -> {
                // The cast holds only because getViewBinding inflates this binding for view type
                // 1; if the two mappings diverge, this line throws ClassCastException.
                val binding = holder.binding as LayoutOnReceptionOrderItemBinding
                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)
                binding.tvDiagnoseContent.text =item.diseaseDescriptionText
                binding.ivHead.setUrlCircle(item.patientAvatar)
                binding.tvName.text = item.patientName
                binding.tvAge.text = item.patientAge
                binding.ivSex.background =
                     getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                // createTime is read as epoch milliseconds and formatted by TimeUtils with the
                // pattern shown, after a creation-time label.
                binding.tvTime.text = "创建时间：" + TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
                // Each listener captures the position and item of this bind; the callback receives
                // that position and one of the fixed strings Refusal, Treatment or Reception,
                // which the receiver must match exactly.
                binding.tvRefusal.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "Refusal")
                }
                binding.tvTransferTreatment.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "Treatment")
                }
                binding.tvClinicalReception.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "Reception")
                }
                // Only types "1", "2" and "3" get an icon; any other type leaves imInquiryType's
                // background unchanged.
                when (item.type) {
                    "1" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                    }
                    "2" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                    }
                    "3" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                    }
                }
                if (UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isAllowReferral == "1") {
                    binding.tvTransferTreatment.visible()
                } else {
                    binding.tvTransferTreatment.gone()
                }
                binding.tvTransferTreatment.gone()

                // Unless consultationAllow is exactly 1, both the accept and refuse buttons are
                // removed from the layout, so a pending order shows neither action.
                if (consultationAllow != 1) {
                    binding.tvClinicalReception.gone()
                    binding.tvRefusal.gone()
                } else {
                    binding.tvClinicalReception.visible()
                    binding.tvRefusal.visible()
                }
            }
//  进行中
            2 -> {
                // Status 2 rows pair with the in-progress layout from getViewBinding; the same
                // cast rule as the pending branch applies.
                val binding = holder.binding as LayoutAlreadyReceptionOrderItemBinding
                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)
                binding.ivHead.setUrlCircle(item.patientAvatar)
                binding.tvName.text = item.patientName
                binding.tvAge.text = item.patientAge
                binding.ivSex.background =
                     getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                binding.tvTime.text = "创建时间：" + TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
                // Reception time uses the same pattern as the creation time, so
                // consultationStartDate must also be epoch milliseconds.
                binding.tvReceptionTime.text =
                    "接诊时间：" + TimeUtils.millis2String(item.consultationStartDate, "yyyy.MM.dd HH:mm")
                // Builds the label from the type name followed by the paid amount in parentheses
                // and 元; payPrice goes through MoneyUtils.centsToYuan before being joined.
                binding.tvDiagnosis.text =
                    DictionariesManager.getOrderConsultationTypeString(item.type) + "(" + MoneyUtils.centsToYuan(item.payPrice) + "元)"
                // The button visibility set per type here is a first pass; the consultationAllow
                // block and the lines after it run later and decide the final visibility of
                // tvFinish, tvInspect and tvCallPhone.
                when (item.type) {
                    "1" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                        //图文
                        binding.tvCallPatient.visible()//呼叫患者
                        binding.tvFinish.gone()//结束问诊
                        binding.tvInspect.invisible()//发布检查单
                        // The three payment channels listed are treated as one group: for
                        // image-text orders they hide phone contact, while in the phone and video
                        // branches they show the finish button.
                        if (item.payChannel == "wx_h5" || item.payChannel == "wx_tv" || item.payChannel == "wx_pub") {
                            binding.tvCallPhone.gone()//电话联系
                        } else {
                            binding.tvCallPhone.visible()//电话联系
                        }
                    }
                    "2" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                        /*电话*/
                        binding.tvCallPhone.gone()//电话联系
                        binding.tvInspect.invisible()//发布检查单
                        if (item.payChannel == "wx_h5" || item.payChannel == "wx_tv" || item.payChannel == "wx_pub") {
                            binding.tvFinish.visible()//结束问诊
                        } else {
                            binding.tvFinish.gone()//结束问诊
                        }
                    }
                    "3" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                        /*视频*/
                        binding.tvCallPatient.visible()//呼叫患者
                        binding.tvCallPhone.gone()//电话联系
                        binding.tvInspect.invisible()//发布检查单
                        if (item.payChannel == "wx_h5" || item.payChannel == "wx_tv" || item.payChannel == "wx_pub") {
                            binding.tvFinish.visible()//结束问诊
                        } else {
                            binding.tvFinish.gone()//结束问诊
                        }
                    }
                }
                // This row can send the tags finish, callPhone, details, callPatient, video and
                // checkout. tvCallPatient picks its tag from the order type at tap time, and a
                // type other than "1" to "3" sends nothing.
                binding.tvFinish.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "finish")
                }
                binding.tvCallPhone.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "callPhone")
                }
                binding.tvCallPatient.onClick {
                    when (item.type) {
                        "1" -> {//图文
                            onCustomButtonClick.onButtonCallBack(position, "details")
                        }
                        "2" -> {//电话
                            onCustomButtonClick.onButtonCallBack(position, "callPatient")
                        }
                        "3" -> {//视频
                            onCustomButtonClick.onButtonCallBack(position, "video")
                        }
                    }
                }
                binding.tvCheckOut.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "checkout")
                }

                // Runs after the type branch. When consultationAllow is 1, the finish button shows
                // for every type; otherwise it is made invisible, keeping its space, together with
                // checkout.
                if (consultationAllow != 1) {
                    binding.tvCheckOut.invisible()
                    binding.tvFinish.invisible()
                } else {
                    binding.tvCheckOut.visible()
                    binding.tvFinish.visible()
                }

                binding.tvInspect.gone()
                binding.tvCallPhone.gone()

            }
//  已完成
            else -> {
                // Reached for status 3 and any value other than 1 or 2, matching the else branch
                // in getViewBinding.
                val binding = holder.binding as LayoutCompleteReceptionOrderItemBinding
                // consultationLength is passed to DateUtils.secondToDate, so it is treated as a
                // count of seconds, and is shown after the duration label.
                binding.tvLongTime.text = "问诊时长/" + DateUtils.secondToDate(item.consultationLength)
                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)
                binding.ivHead.setUrlCircle(item.patientAvatar)
                binding.tvName.text = item.patientName
                binding.tvAge.text = item.patientAge
                binding.ivSex.background =
                     getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                binding.tvTime.text = "创建时间：" + TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
                binding.tvEndTime.text =
                    "结束时间：" + TimeUtils.millis2String(item.consultationEndDate, "yyyy.MM.dd HH:mm")
                binding.tvDiagnosis.text =
                    DictionariesManager.getOrderConsultationTypeString(item.type) + "(" + MoneyUtils.centsToYuan(item.payPrice) + "元)"
                when (item.type) {
                    "1" -> {//图文
                        binding.tvCallPatient.gone()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                        // The upload button appears only for image-text orders with no
                        // orderConsultationCaseHistoryId yet; once an id is present, it is hidden.
                        if (item.orderConsultationCaseHistoryId != null) {
                            binding.tvCaseHistoty.gone()//病历上传
                        } else {
                            binding.tvCaseHistoty.visible()//病历上传
                        }
                    }
                    "2" -> {//电话
                        binding.tvCallPatient.visible()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                        binding.tvCaseHistoty.gone()//病历上传
                    }
                    "3" -> {//视频
                        binding.tvCallPatient.gone()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                        binding.tvCaseHistoty.gone()//病历上传
                    }
                }
                // Uses the same type-to-tag mapping as in-progress rows. The caseHistory and
                // records listeners below are attached for every type, although tvCaseHistoty is
                // visible only in the image-text case.
                binding.tvCallPatient.onClick {
                    when (item.type) {
                        "1" -> {//图文
                            onCustomButtonClick.onButtonCallBack(position, "details")
                        }
                        "2" -> {//电话
                            onCustomButtonClick.onButtonCallBack(position, "callPatient")
                        }
                        "3" -> {//视频
                            onCustomButtonClick.onButtonCallBack(position, "video")
                        }
                    }
                }
                binding.tvCaseHistoty.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "caseHistory")
                }
                binding.tvRecords.onClick {
                    onCustomButtonClick.onButtonCallBack(position, "records")
                }
            }
        }
    }

    /**
     * viewType comes from getDefItemViewType, that is, the order status. Each binding is inflated
     * with attachToParent false, so the list attaches the row itself.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ViewBinding {
        // Must keep the same three cases as onBindDefViewHolder: 1, 2 and everything else, so each
        // bind branch receives the binding class it casts to.
        return when (viewType) {
            1 -> {
                LayoutOnReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
            }
            2 -> {
                LayoutAlreadyReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                LayoutCompleteReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
            }
        }
    }
}
