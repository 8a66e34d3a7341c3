/*
 * Binds inquiry orders into one of three row layouts (waiting, in progress, completed) and
 * forwards button taps to a single OnCustomButtonClick listener as a row position plus a string
 * action tag. The constructor's itemType fixes the row type for the whole list when it is 1, 2 or
 * 3; any other value lets each row choose by its own order status. getDefItemViewType picks the
 * type, getViewBinding inflates the matching layout, and onBindDefViewHolder casts the holder's
 * binding to that layout and fills it, so all three must agree on the type-to-layout mapping.
 * setBottomCallBack must run before the first forwarded tap, because the listener is a lateinit
 * field read inside the click handlers. The checkout button of an order that already has a
 * prescription does not reach the listener; it shows a hint toast instead.
 */
package com.cydevex.doctor.ui.home.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutAlreadyReceptionOrderItemSingleBinding
import com.cydevex.doctor.databinding.LayoutCompleteReceptionOrderItemBinding
import com.cydevex.doctor.databinding.LayoutOnReceptionOrderItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getDrawableResource

/**
 * 問診Adapter
 */
class InquiryOrderAdapter(private val  itemType:Int) : BaseMultiItemAdapter<InquiryOrder>() {

    /**
     * Receives the forwarded actions; it stays unset until setBottomCallBack runs, and reading an
     * unset lateinit throws UninitializedPropertyAccessException, which would surface on the first
     * tap of a forwarding button.
     */
    private lateinit var onCustomButtonClick: OnCustomButtonClick

    /**
     * Replaces the listener for all rows at once; handlers already attached read the field at tap
     * time, so they pick up the new listener without a rebind.
     */
    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onCustomButtonClick = onChatBottomClick
    }

    /**
     * Returns the fixed itemType when it is 1, 2 or 3; otherwise the row's own status becomes its
     * view type, and a missing item yields 0. Example: itemType 0 and an order with status 2 gives
     * type 2, so getViewBinding inflates the in-progress layout; status 5 gives type 5, which
     * falls to the completed layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        if (itemType == 1 || itemType == 2 || itemType == 3) {
            return itemType
        } else {
            //未指定类型时按订单状态区分
            val item = getItem(position)
            return if (item == null) 0 else item.status
        }
    }

    /**
     * Fills one row according to the holder's view type rather than item.status, because the
     * inflated binding class follows the view type; casting to a different binding class would
     * throw ClassCastException. Each click lambda captures position at bind time and passes it to
     * the listener together with a fixed action tag.
     */
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ViewBinding>, item: InquiryOrder?, position: Int) {
        // A null item returns early, so the recycled row keeps whatever content it was last bound
        // with.
        if (item == null) {
            return
        }
        // Types 1 to 3 are the fixed layouts; any other type comes from status mode, either a
        // status outside that range or a missing item.
        when (holder.itemViewType) {
            //待接诊
            1 -> {
                // Waiting row: fills the text fields, avatar and sex icon, then wires the three
                // action buttons to the tags Refusal, Treatment and Reception.
                val binding = holder.binding as LayoutOnReceptionOrderItemBinding
                //问诊类型
                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)
                binding.tvDiagnoseContent.text = (item.diseaseDescriptionText)
                binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                binding.tvName.text = (item.patientName)//姓名
                binding.tvAge.text = (item.patientAge)//年龄
                // Any patientSex value other than 1 shows the female icon.
                binding.ivSex.background =
                        if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男
                // createTime is treated as epoch milliseconds and formatted with the yyyy.MM.dd
                // HH:mm pattern after a fixed label.
                binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间

                // Each tap forwards the bound position and a tag; the tags are case-sensitive
                // literals that the listener distinguishes actions by.
                binding.tvRefusal.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "Refusal")
                }
                binding.tvTransferTreatment.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "Treatment")
                }
                binding.tvClinicalReception.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "Reception")
                }
                // Only types "1", "2" and "3" set the type icon; any other type leaves the
                // background from the row's previous binding.
                when (item.type) {
                    "1" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                    }
                    "2" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                    }
                    "3" -> { //视频
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                    }
                }
                //医院允许转诊时才显示转诊按钮
                val userInfo = UserInfoManager.getUserInfo()
                // Safe calls make a missing user or hospital config read as null, which is not
                // "1", so the referral button is hidden; both branches set visibility because
                // recycled rows keep their last state.
                val allowReferral = userInfo?.appHospitalConfigRespVO?.isAllowReferral
                if (allowReferral == "1") {
                    binding.tvTransferTreatment.visible()
                } else {
                    binding.tvTransferTreatment.gone()
                }

            }
            //已接诊
            2 -> {
                // In-progress row: adds the reception time from consultationStartDate and a
                // diagnosis line built from the type name, the pay price passed through
                // MoneyUtils.centsToYuan, and the 元 suffix.
                val binding = holder.binding as LayoutAlreadyReceptionOrderItemSingleBinding
                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)

                binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                binding.tvName.text = (item.patientName)//姓名
                binding.tvAge.text = (item.patientAge)//年龄
                binding.ivSex.background =
                        if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男

                binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间
                binding.tvReceptionTime.text = "接诊时间：${
                    TimeUtils.millis2String(
                        item.consultationStartDate,
                        "yyyy.MM.dd HH:mm"
                    )
                }" //开始时间
                binding.tvDiagnosis.text =
                        DictionariesManager.getOrderConsultationTypeString(item.type) + "(${MoneyUtils.centsToYuan(item.payPrice)}元)"

                // Decides per consultation type which of tvCallPatient, tvMoreOpe and tvCallPhone
                // show: type "2" shows tvMoreOpe and hides tvCallPhone, and type "3" shows
                // tvCallPatient and tvMoreOpe while hiding tvCallPhone.
                when (item.type) {
                    "1" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                        binding.tvCallPatient.visible()
                        binding.tvMoreOpe.gone()
                        // For type "1", the phone button is hidden when payChannel is exactly
                        // wx_h5, wx_tv or wx_pub, and shown for any other channel, including null.
                        if (item.payChannel == "wx_h5" || item.payChannel == "wx_tv" || item.payChannel == "wx_pub") {
                            binding.tvCallPhone.gone()
                        } else {
                            binding.tvCallPhone.visible()
                        }
                    }
                    "2" -> {
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                        binding.tvCallPhone.gone()
                        binding.tvMoreOpe.visible()
                    }
                    "3" -> { //视频
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                        binding.tvCallPatient.visible()
                        binding.tvMoreOpe.visible()
                        binding.tvCallPhone.gone()
                    }
                }
                // The listener is attached even when the button is gone; gone views receive no
                // taps, so it fires only on rows where the type branch made the button visible.
                binding.tvCallPhone.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "callPhone")
                }

                // The tag is chosen at tap time from the item captured at bind time: type "1"
                // sends details, "2" sends callPatient, "3" sends video, and any other type sends
                // nothing.
                binding.tvCallPatient.onClick {
                    when (item.type) {
                        "1" -> {
                            this.onCustomButtonClick.onButtonCallBack(position, "details") //查看详情
                        }
                        "2" -> {
                            this.onCustomButtonClick.onButtonCallBack(position, "callPatient")
                        }
                        "3" -> { //视频
                            this.onCustomButtonClick.onButtonCallBack(position, "video")
                        }
                    }
                }

                //已开处方则置灰
                if (item.hasPrescription == 1) {
                    // When hasPrescription equals 1, the checkout button gets a grey background
                    // with white text; every other value gets the outlined style and the dark text
                    // colour.
                    binding.tvCheckOut.background = getDrawableResource(R.drawable.bg_shape_grey_50)
                    binding.tvCheckOut.setTextColor(getColorFromResource(R.color.white))

                } else {
                    binding.tvCheckOut.background = getDrawableResource(R.drawable.bg_shape_line_50)
                    binding.tvCheckOut.setTextColor(getColorFromResource(R.color.color_2e344a))
                }
                // setOnClickListener replaces the previous listener, so a recycled row never keeps
                // the checkout action of an order that now has a prescription; in that case a tap
                // only shows check_out_hint as a toast and the listener is never called.
                if (item.hasPrescription != 1) {
                    binding.tvCheckOut.setOnClickListener {
                        this.onCustomButtonClick.onButtonCallBack(position, "checkout")
                    }
                } else {
                    binding.tvCheckOut.setOnClickListener { showToast(R.string.check_out_hint) }
                }

                // Sends moreOpe for any consultation type; the button is visible for types "2" and
                // "3" and hidden for type "1".
                binding.tvMoreOpe.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "moreOpe")
                }
            }

            //完成接诊
            3 -> {
                // Completed row: shows the consultation length, the end time and the diagnosis
                // line, and wires the case-history and records buttons.
                val binding = holder.binding as LayoutCompleteReceptionOrderItemBinding
                // consultationLength is passed to DateUtils.secondToDate, and the result is shown
                // after the 问诊时长/ prefix.
                binding.tvLongTime.text = "问诊时长/${DateUtils.secondToDate(item.consultationLength)}"

                binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)

                binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                binding.tvName.text = (item.patientName)//姓名
                binding.tvAge.text = (item.patientAge)//年龄
                binding.ivSex.background =
                        if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男

                binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间
                binding.tvEndTime.text = "结束时间：${
                    TimeUtils.millis2String(
                        item.consultationEndDate,
                        "yyyy.MM.dd HH:mm"
                    )
                }" //结束时间
                // The diagnosis line is built the same way as on the in-progress row: type name
                // followed by the converted pay price in parentheses.
                binding.tvDiagnosis.text =
                        DictionariesManager.getOrderConsultationTypeString(item.type) + "(${MoneyUtils.centsToYuan(item.payPrice)}元)"
                //按问诊类型显示不同按钮
                when (item.type) {
                    "1" -> {
                        binding.tvCallPatient.gone()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                        // For type "1", the case-history button shows only while
                        // orderConsultationCaseHistoryId is null; types "2" and "3" hide it.
                        if (item.orderConsultationCaseHistoryId != null) { //不为空，则已经被生成过病例
                            binding.tvCaseHistoty.gone()
                        }else {
                            binding.tvCaseHistoty.visible()
                        }
                    }
                    "2" -> {
                        binding.tvCallPatient.visible()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                        binding.tvCaseHistoty.gone()
                    }
                    "3" -> { //视频
                        binding.tvCallPatient.gone()
                        binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                        binding.tvCaseHistoty.gone()
                    }
                }
                // Uses the same type-to-tag mapping as the in-progress row; the mapping is
                // evaluated when the button is tapped, not when the row is bound.
                binding.tvCallPatient.onClick {
                    when (item.type) {
                        "1" -> {
                            this.onCustomButtonClick.onButtonCallBack(position, "details") //查看详情
                        }
                        "2" -> {
                            this.onCustomButtonClick.onButtonCallBack(position, "callPatient")
                        }
                        "3" -> { //视频
                            this.onCustomButtonClick.onButtonCallBack(position, "video")
                        }
                    }
                }

                // caseHistory and records are forwarded for any type; the case-history button is
                // visible only on type "1" rows whose orderConsultationCaseHistoryId is still
                // null.
                binding.tvCaseHistoty.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "caseHistory")
                }
                binding.tvRecords.onClick {
                    this.onCustomButtonClick.onButtonCallBack(position, "records")
                }
            }

            //未指定类型，按订单状态绑定
            else -> {
                // Reached for view types outside 1 to 3; it dispatches again on item.status, and
                // any status other than 1 or 2 binds the completed layout, which is also the
                // layout getViewBinding inflates for such types.
                when (item.status) {
                    1 -> {
                        // The cast requires this holder to have been inflated with the waiting
                        // layout; the binding steps mirror the fixed-type waiting row, including
                        // the referral rule.
                        val binding = holder.binding as LayoutOnReceptionOrderItemBinding
                        binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)
                        binding.tvDiagnoseContent.text = (item.diseaseDescriptionText)
                        binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                        binding.tvName.text = (item.patientName)//姓名
                        binding.tvAge.text = (item.patientAge)//年龄
                        binding.ivSex.background =
                                if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男
                        binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间

                        binding.tvRefusal.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "Refusal")
                        }
                        binding.tvTransferTreatment.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "Treatment")
                        }
                        binding.tvClinicalReception.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "Reception")
                        }
                        when (item.type) {
                            "1" -> {
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                            }
                            "2" -> {
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                            }
                            "3" -> { //视频
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                            }
                        }
                        //医院允许转诊时才显示转诊按钮
                        val userInfo = UserInfoManager.getUserInfo()
                        val allowReferral = userInfo?.appHospitalConfigRespVO?.isAllowReferral
                        if (allowReferral == "1") {
                            binding.tvTransferTreatment.visible()
                        } else {
                            binding.tvTransferTreatment.gone()
                        }
                    }
                    2 -> {
                        // Mirrors the fixed-type in-progress row, applying the same pay-channel
                        // rule, the same call-button tags and the same prescription styling and
                        // click handling.
                        val binding = holder.binding as LayoutAlreadyReceptionOrderItemSingleBinding
                        binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)

                        binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                        binding.tvName.text = (item.patientName)//姓名
                        binding.tvAge.text = (item.patientAge)//年龄
                        binding.ivSex.background =
                                if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男

                        binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间
                        binding.tvReceptionTime.text = "接诊时间：${
                            TimeUtils.millis2String(
                                item.consultationStartDate,
                                "yyyy.MM.dd HH:mm"
                            )
                        }" //开始时间
                        binding.tvDiagnosis.text =
                                DictionariesManager.getOrderConsultationTypeString(item.type) + "(${MoneyUtils.centsToYuan(item.payPrice)}元)"

                        when (item.type) {
                            "1" -> {
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                                binding.tvCallPatient.visible()
                                // The same three literal pay channels hide the phone button here;
                                // any other payChannel leaves it visible.
                                if (item.payChannel == "wx_h5" || item.payChannel == "wx_tv" || item.payChannel == "wx_pub") {
                                    binding.tvCallPhone.gone()
                                } else {
                                    binding.tvCallPhone.visible()
                                }
                            }
                            "2" -> {
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                                binding.tvCallPhone.gone()
                            }
                            "3" -> { //视频
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                                binding.tvCallPatient.visible()
                                binding.tvCallPhone.gone()
                            }
                        }
                        binding.tvCallPhone.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "callPhone")
                        }

                        binding.tvCallPatient.onClick {
                            when (item.type) {
                                "1" -> {
                                    this.onCustomButtonClick.onButtonCallBack(position, "details") //查看详情
                                }
                                "2" -> {
                                    this.onCustomButtonClick.onButtonCallBack(position, "callPatient")
                                }
                                "3" -> { //视频
                                    this.onCustomButtonClick.onButtonCallBack(position, "video")
                                }
                            }
                        }

                        //已开处方则置灰
                        if (item.hasPrescription == 1) {
                            binding.tvCheckOut.background = getDrawableResource(R.drawable.bg_shape_grey_50)
                            binding.tvCheckOut.setTextColor(getColorFromResource(R.color.white))
                        } else {
                            binding.tvCheckOut.background = getDrawableResource(R.drawable.bg_shape_line_50)
                            binding.tvCheckOut.setTextColor(getColorFromResource(R.color.color_2e344a))
                        }
                        if (item.hasPrescription != 1) {
                            binding.tvCheckOut.setOnClickListener {
                                this.onCustomButtonClick.onButtonCallBack(position, "checkout")
                            }
                        } else {
                            binding.tvCheckOut.setOnClickListener { showToast(R.string.check_out_hint) }
                        }
                    }
                    else -> {
                        // Completed layout for every remaining status, with the same duration,
                        // case-history and records handling as the fixed-type completed row.
                        val binding = holder.binding as LayoutCompleteReceptionOrderItemBinding
                        binding.tvLongTime.text = "问诊时长/${DateUtils.secondToDate(item.consultationLength)}"

                        binding.tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(item.type)

                        binding.ivHead.setUrlCircle(item.patientAvatar) //头像
                        binding.tvName.text = (item.patientName)//姓名
                        binding.tvAge.text = (item.patientAge)//年龄
                        binding.ivSex.background =
                                if (item.patientSex == 1) getDrawableResource(R.mipmap.icon_male) else getDrawableResource(R.mipmap.icon_female); //性别，1为男

                        binding.tvTime.text = "创建时间：${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}" //创建时间
                        binding.tvEndTime.text = "结束时间：${
                            TimeUtils.millis2String(
                                item.consultationEndDate,
                                "yyyy.MM.dd HH:mm"
                            )
                        }" //结束时间
                        binding.tvDiagnosis.text =
                                DictionariesManager.getOrderConsultationTypeString(item.type) + "(${MoneyUtils.centsToYuan(item.payPrice)}元)"
                        when (item.type) {
                            "1" -> {
                                binding.tvCallPatient.gone()
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_tw)
                                if (item.orderConsultationCaseHistoryId != null) { //不为空，则已经被生成过病例
                                    binding.tvCaseHistoty.gone()
                                } else {
                                    binding.tvCaseHistoty.visible()
                                }
                            }
                            "2" -> {
                                binding.tvCallPatient.visible()
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_dh)
                                binding.tvCaseHistoty.gone()
                            }
                            "3" -> { //视频
                                binding.tvCallPatient.gone()
                                binding.imInquiryType.background = getDrawableResource(R.mipmap.icon_sp)
                                binding.tvCaseHistoty.gone()
                            }
                        }
                        binding.tvCallPatient.onClick {
                            when (item.type) {
                                "1" -> {
                                    this.onCustomButtonClick.onButtonCallBack(position, "details") //查看详情
                                }
                                "2" -> {
                                    this.onCustomButtonClick.onButtonCallBack(position, "callPatient")
                                }
                                "3" -> { //视频
                                    this.onCustomButtonClick.onButtonCallBack(position, "video")
                                }
                            }
                        }

                        binding.tvCaseHistoty.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "caseHistory")
                        }
                        binding.tvRecords.onClick {
                            this.onCustomButtonClick.onButtonCallBack(position, "records")
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps view types to layouts: 1 is waiting, 2 is in progress, and 3 or any other value is
     * completed. The parent is passed with attachToParent set to false, so it supplies layout
     * params but the row is not added to it here.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            1 -> LayoutOnReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
            2 -> LayoutAlreadyReceptionOrderItemSingleBinding.inflate(layoutInflater, parent, false)
            3 -> LayoutCompleteReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
            else -> LayoutCompleteReceptionOrderItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Shows a string resource as a centred toast through ToastUtils, with a translucent black
     * background and white text; it is called from the checkout button of orders that already have
     * a prescription.
     */
    private fun showToast(toastId: Int) {
        ToastUtils.make()
            .setBgColor(Color.parseColor("#b3000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0).show(toastId)
    }
}
