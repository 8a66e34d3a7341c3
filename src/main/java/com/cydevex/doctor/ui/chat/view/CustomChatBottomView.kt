package com.cydevex.doctor.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.CustomChatButtonBinding
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager

/**
 * Bottom bar of chat shortcut buttons; each click is forwarded to the OnCustomButtonClick callback
 * with a numeric code and a string tag.
 */
class CustomChatBottomView : LinearLayout, View.OnClickListener {

    private lateinit var customChatButtonBinding: CustomChatButtonBinding
    private var onChatBottomClick: OnCustomButtonClick? = null
    private var hostContext: Context? = null

    constructor(context: Context) : super(context) {
        this.hostContext = context
        initView(context)
    }

    /**
     * This is the only constructor that sets the click callback; with the others it stays null and
     * button clicks do nothing.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        onChatBottomClick: OnCustomButtonClick?
    ) : super(context, attrs) {
        this.hostContext = context
        this.onChatBottomClick = onChatBottomClick
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.hostContext = context
        initView(context)
    }

    /*-----------------------------------------------------------------------------
     *    初始化 xml view
     *-----------------------------------------------------------------------------*/
    private fun initView(context: Context) {
        // Inflated with attachToRoot true, so the layout's children sit inside this LinearLayout.
        // The show* methods use this lateinit binding, so they can run only after init.
        customChatButtonBinding =
            CustomChatButtonBinding.inflate(LayoutInflater.from(context), this, true)
        customChatButtonBinding.rapidPrescribing.setOnClickListener(this)
        customChatButtonBinding.usefulExpressions.setOnClickListener(this)
        customChatButtonBinding.numberOfGifts.setOnClickListener(this)
        customChatButtonBinding.rapidCaseHistory.setOnClickListener(this)
        customChatButtonBinding.phoneCall.setOnClickListener(this)
    }

    /*-----------------------------------------------------------------------------
     *    设置点击事件
     *-----------------------------------------------------------------------------*/
    override fun onClick(v: View) {
        // Codes 1 to 5 and their tags are paired one to one, so a receiver may match on either.
        when (v.id) {
            R.id.rapid_prescribing -> { //快捷处方点击
                onChatBottomClick?.onButtonCallBack(1, "RAPID_PRESCRIBING")
            }

            R.id.useful_expressions -> { //常用语点击
                onChatBottomClick?.onButtonCallBack(2, "USEFUL_EXPRESSIONS")
            }

            R.id.number_of_gifts -> { //送患者名额
                onChatBottomClick?.onButtonCallBack(3, "PRESENTED_NUMBER")
            }

            R.id.rapid_case_history -> { //问诊病历
                onChatBottomClick?.onButtonCallBack(4, "CHAT_CASE_HISTORY")
            }

            R.id.phone_call -> {  //电话问诊
                onChatBottomClick?.onButtonCallBack(5, "PHONE_CALL")
            }
        }
    }

    /**
     * Shown only for user type "1" while an inquiry is in progress.
     */
    fun showCaseHistory(isInquiry: Boolean) {
        if (isInquiry && UserInfoManager.userType == "1") {
            customChatButtonBinding.rapidCaseHistory.visible()
        } else {
            customChatButtonBinding.rapidCaseHistory.gone()
        }
    }

    fun showCallPhone(isInquiry: Boolean, inquiryType: Int) {
        // Also requires inquiryType 1.
        if (inquiryType == 1 && isInquiry && UserInfoManager.userType == "1") {
            customChatButtonBinding.phoneCall.visible()
        } else {
            customChatButtonBinding.phoneCall.gone()
        }
    }

    fun showPrescribe(isInquiry: Boolean, ifReturnVisit: String?) {
        //用户类型为 "1" 且处于问诊中时显示开方按钮；若医院开启复诊配置，则仅复诊时显示
        UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isFollowUp.let {
            // With follow-up on, ifReturnVisit must be "1"; a null ifReturnVisit hides the button.
            if (it == "1" && ifReturnVisit == "1" && UserInfoManager.userType == "1") {
                if (isInquiry) {
                    customChatButtonBinding.rapidPrescribing.visible()
                } else {
                    customChatButtonBinding.rapidPrescribing.gone()
                }
            } else if (it != "1" && UserInfoManager.userType == "1") {
                if (isInquiry) {
                    customChatButtonBinding.rapidPrescribing.visible()
                } else {
                    customChatButtonBinding.rapidPrescribing.gone()
                }
            } else {
                customChatButtonBinding.rapidPrescribing.gone()
            }
        }
    }

    fun showGift() {
        val userInfo = UserInfoManager.getUserInfo()
        val appHospitalConfigRespVO = userInfo?.appHospitalConfigRespVO
        // A missing hospital config hides the button the same way as isAllowGive not "1".
        if (appHospitalConfigRespVO != null) {      //判断开不开送患者名额
            if (appHospitalConfigRespVO.isAllowGive == "1") {
                customChatButtonBinding.numberOfGifts.visible()
            } else {
                customChatButtonBinding.numberOfGifts.gone()
            }
        } else {
            customChatButtonBinding.numberOfGifts.gone()
        }
    }
}
