/*
 * A compound view that inflates the patient header layout into itself and shows a patient's
 * avatar, phone, name, sex, age, join date, source and tags. setPatientInfo stores the patient,
 * and the click handlers wired in init read that stored value to open chat, copy the mobile number
 * or dial it; until setPatientInfo is called, those clicks do nothing. Tag editing is not handled
 * here but is passed to the callback given through setCallBack. setPatientTags fills the tag
 * adapter independently of the patient data.
 */
package com.cydevex.doctor.ui.patient.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ViewPatientBasicInformationBinding
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.adapter.PatientTagAdapter
import com.cydevex.framework.base.BaseActivity
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.Tag
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * @description 患者基础信息
 */
class PatientBasicInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but first touched in init, so the layout is inflated and attached as a child of this
     * view during construction.
     */
    private val binding by lazy {
        ViewPatientBasicInformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val tagAdapter by lazy {
        PatientTagAdapter()
    }

    /**
     * Null until setPatientInfo runs; every click handler checks it first and ignores the click
     * when it is null.
     */
    private var patientInfo: PatientInfo? = null
    private var onCustomButtonClick: OnCustomButtonClick? = null

    init {
        //设置标签列表
        binding.rcyTag.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tagAdapter
            itemAnimator = null//关闭Item动画
        }
        //跳转聊天
        binding.mineNext.onClick {
            handleChatClick()
        }
        //复制手机号
        binding.tvPhone.onClick {
            handleCopyPhoneClick()
        }
        //拨打手机号
        binding.minePhone.onClick {
            handleDialPhoneClick()
        }
        //编辑标签
        binding.editTag.onClick {
            handleEditTagClick()
        }

    }

    /**
     * 设置患者基础信息
     */
    fun setPatientInfo(patientInfo: PatientInfo) {
        this.patientInfo = patientInfo
        binding.ivHead.setUrlCircle(patientInfo.avatar)
        binding.tvPhone.text = patientInfo.mobile
        binding.patientName.text = patientInfo.name
        binding.usefulSex.text = patientInfo.getSexString()
        binding.usefulAge.text = patientInfo.patientAge
        // createTime is read as epoch milliseconds, and a null formatting result becomes empty
        // text.
        binding.tvJoinTime.text =
            TimeUtils.millis2String(patientInfo.createTime, DATE_FORMAT_JOIN).orEmpty()
        // Only source 1 counts as scan entry; any other value, including unknown codes, shows the
        // self-entry text.
        binding.usefulType.text =
            if (patientInfo.source == PATIENT_SOURCE_SCAN) TEXT_SOURCE_SCAN else TEXT_SOURCE_SELF
    }

    /**
     * 设置患者标签
     */
    fun setPatientTags(patientTags: List<Tag>) {
        // Exactly one of the tag list and the empty-tag placeholder is visible, based on whether
        // the list has items.
        binding.rcyTag.isVisible = patientTags.isNotEmpty()
        binding.emptyTag.isVisible = patientTags.isEmpty()
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        tagAdapter.setNewInstance(patientTags.toMutableList())
    }

    /**
     * 设置事件回调
     */
    fun setCallBack(callback: OnCustomButtonClick) {
        onCustomButtonClick = callback
    }

    /**
     * 跳转聊天
     */
    private fun handleChatClick() {
        // Chat opens only when both the IM account ID and the patient ID are non-empty; otherwise
        // the click is silently ignored.
        patientInfo?.takeIf {
            !TextUtils.isEmpty(it.wyyxAccId) && !TextUtils.isEmpty(it.id)
        }?.let {
            val userInfo = UserInfo(it.wyyxAccId, it.name, it.avatar)
            //根据用户类型选择聊天页面
            if (UserInfoManager.getUserType()?.toInt() == 1) {
                // User type 1 opens PatientChatActivity; any other value, or a null user type,
                // opens PractitionerToPatientChatActivity.
                PatientChatActivity.start(context, userInfo, it.id)
            } else {
                PractitionerToPatientChatActivity.start(context, userInfo, it.id)
            }
        }
    }

    /**
     * 复制手机号
     */
    private fun handleCopyPhoneClick() {
        // A blank or missing number copies nothing and shows no toast.
        patientInfo?.mobile?.takeIf { it.isNotBlank() }?.let { mobile ->
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(
                ClipData.newPlainText(CLIPBOARD_LABEL_PHONE, mobile)
            )
            // The toast only appears when the view's context is a BaseActivity, because showToast
            // casts it and does nothing otherwise.
            showToast(TOAST_COPY_SUCCESS)
        }
    }

    /**
     * 拨打手机号
     */
    private fun handleDialPhoneClick() {
        patientInfo?.mobile?.takeIf { it.isNotBlank() }?.let {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it}"))
            // NEW_TASK is needed because the view's context may not be an Activity, and starting
            // an activity from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * 编辑标签
     */
    private fun handleEditTagClick() {
        // Sends position 1 with type "add"; the receiver decides what these values mean.
        onCustomButtonClick?.onButtonCallBack(CALLBACK_TAG_ADD_POSITION, CALLBACK_TAG_ADD_TYPE)
    }

    /**
     * 展示Toast
     */
    private fun showToast(content: String) {
        (context as? BaseActivity)?.showToast(content)
    }

    companion object {
        private const val TOAST_COPY_SUCCESS = "复制成功"
        private const val CLIPBOARD_LABEL_PHONE = "patient_mobile"
        private const val PATIENT_SOURCE_SCAN = 1
        private const val TEXT_SOURCE_SCAN = "扫码进入"
        private const val TEXT_SOURCE_SELF = "自主进入"
        private const val DATE_FORMAT_JOIN = "yyyy.MM.dd"
        private const val CALLBACK_TAG_ADD_POSITION = 1
        private const val CALLBACK_TAG_ADD_TYPE = "add"
    }
}
