/*
 * Runs a practitioner's chat with one patient and builds the chat screen around that patient's
 * underway consultation order. initView reads the chat user and patient id from the intent and
 * requests the order. The wayOrderLiveData observer stores the order, configures the menus and
 * bottom bar through CustomUIConfig, replaces the chat fragment and sets the title bar button.
 * Title, menu and bottom bar actions that need a case first go through checkMedicalRecord, which
 * stores comeType and requests the case history; the inquiryCaseLiveData observer then runs that
 * action or asks for a case to be added. Gifting consultations refetches the order while
 * isGiveMessaging is set.
 */
package com.cydevex.doctor.ui.patient

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnChatMenuClick
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnGiveMessageCallBack
import com.cydevex.doctor.callback.UnderwayCallback
import com.cydevex.doctor.databinding.ActivityDoctorChatBinding
import com.cydevex.doctor.dialog.PresentedNumberDialog
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.home.SpecialColumnActivity
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.mine.UsefulExpressionsActivity
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.patient.fragment.MyChatFragment
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.PrescribeForWesternMedicineActivity
import com.cydevex.doctor.ui.setting.ReportActivity
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.model.UnderwayOrder
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.chatkit.ui.view.useful.IExpressionButtonClickListener
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class PractitionerToPatientChatActivity : BaseVBActivity<ActivityDoctorChatBinding>() {

    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * their LiveData observers are registered in initData.
     */
    private val patientViewModel by viewModels<PatientViewModel>()
    private val inquiryOrderViewModel by viewModels<InquiryOrderViewModel>()
    private lateinit var chatFragment: MyChatFragment
    private lateinit var userInfo: UserInfo
    /**
     * Holds the latest wayOrderLiveData result and is replaced by each one; underwayCallback
     * changes its remaining count in place.
     */
    private var underwayOrder: UnderwayOrder? = null

    //查询病历后的操作类型：0 结束问诊，1 开处方，2 住院证，3 检查，4 病历
    private var comeType: Int? = null
    /**
     * Set only from a non-null order's orderId and never cleared; it is passed on as null or as an
     * empty string when no order id is known.
     */
    private var orderId: String? = null
    private var isGiveMessaging = false

    /**处理扣次后数据传递*/
    private var underwayCallback: UnderwayCallback = object : UnderwayCallback {
        // MyChatFragment receives this through setUnderwayCallback. Each call takes one
        // consultation off the count and never lets it go below 0, so 2 becomes 1 and 0 stays 0; a
        // negative count is reset to 0. Both branches then refresh the top tips.
        override fun onReceiveMessageCallback() {
            underwayOrder?.run {
                if(this.consultResidueNum > 0){
                    this.consultResidueNum -= 1
                    CustomUIConfig.setTopTips(this)
                }else{
                    this.consultResidueNum = 0
                    CustomUIConfig.setTopTips(this)
                }
            }
        }
    }


    private lateinit var patientId: String
    override fun initView(savedInstanceState: Bundle?) {
        // Both branches read "chat_info"; the typed overload exists only from API 33. The !!
        // throws if the extra is missing or of another type, so the screen must be opened through
        // start().
        userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("chat_info", UserInfo::class.java)
        } else {
            intent.getSerializableExtra("chat_info") as? UserInfo
        }!!
        // start() puts the patient id as a String, which is Serializable, so either branch returns
        // it; a missing value throws here.
        patientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("patient_id", String::class.java)
        } else {
            intent.getSerializableExtra("patient_id") as? String
        }!!


        mBinding.tvTitleBar.setMiddleText(userInfo.userInfoName)
        // The loading indicator is dismissed when the order result reaches the wayOrderLiveData
        // observer.
        showLoading()
        inquiryOrderViewModel.getUnderwayOrder(patientId)
        // User type "1" checks the case history first with comeType 0, so the consultation ends
        // only once a case exists; other user types end it directly.
        mBinding.tvTitleBar.rightLayout.onClick {
            if (UserInfoManager.getUserType() == "1") {
                checkMedicalRecord(0)
            } else {
                finishInquiry()
            }
        }
    }

    /**
     * The result arrives in finishLiveData. A null orderId is passed through unchanged.
     */
    private fun finishInquiry() {
        showLoading()
        inquiryOrderViewModel.finishInterrogation(orderId, null)
    }

    /**设置右侧view*/
    private fun setRightView(status: Int) {
        // The button is hidden first so each order result resets it. It shows only when an orderId
        // is known and the status is 2.
        mBinding.tvTitleBar.rightTextView.gone()
        if (orderId != null) {
            if (status == 2) {
                mBinding.tvTitleBar.rightTextView.visible()
                mBinding.tvTitleBar.setRightText("结束问诊")
            }
        } else {
            mBinding.tvTitleBar.rightTextView.gone()
        }
    }

    override fun initData() {

        // On true, posts to the "clinical_reception" LiveDataBus key and closes the screen; on
        // false it only dismisses loading.
        inquiryOrderViewModel.finishLiveData.observe(this) {
            dismissLoading()
            if (it) {
                LiveDataBus.post("clinical_reception", "clinical_reception")
                showToast("结束成功")
                finish()
            }
        }
        inquiryOrderViewModel.giveLiveData.observe(this) {
            if (it) {
                // Set before the refetch, so later order results only refresh the top tips instead
                // of rebuilding the menus and replacing the chat fragment. Nothing here resets
                // it.
                isGiveMessaging = true
                showToast("赠送成功")
                inquiryOrderViewModel.getUnderwayOrder(patientId)
            }
        }


        // In gift mode only the top tips are refreshed, but setRightView still runs with the new
        // status.
        inquiryOrderViewModel.wayOrderLiveData.observe(this) {
            dismissLoading()

            underwayOrder = it

            if (it != null) {
                if (!isGiveMessaging) {
                    // An order with an id switches the menus and bottom bar into ordering mode and
                    // records the id for later calls.
                    if (it.orderId != null) {
                        orderId = it.orderId
                        setImMenu(true, it)
                    } else {
                        setImMenu(false, it)
                    }
                } else {
                    /*赠送后刷新顶部提示*/
                    CustomUIConfig.setTopTips(it)
                }
                setRightView(it.status)
            } else {
                // With no order, the title bar button keeps whatever state it last had.
                if (!isGiveMessaging) setImMenu(false, null)
            }

        }
        // A case whose status is null or non-zero counts as existing and its action runs. Status 0
        // prompts to add a case for comeType 0 to 3 and opens the add screen directly for 4. A
        // null case, or a null comeType, only dismisses loading.
        patientViewModel.inquiryCaseLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                if (it.status == null || it.status != 0) {
                    comeTypeOperate(it)
                } else {
                    when (comeType) {
                        0, 1, 2, 3 -> {
                            onAddCaseDialog(it)
                        }
                        4 -> {
                            // Opens the add-case screen with comeType 1, the case description, and
                            // the order id or an empty string.
                            AddInquiryCaseHistory.start(
                                context = this,
                                patientId = patientId,
                                diseaseDescription = it.diseaseDescription ?: "",
                                consultationId = orderId ?: "",
                                comeType = 1,
                            )
                        }
                    }

                }
            }


        }
    }

    /**
     * Confirm opens the same add-case screen as the comeType 4 branch and cancel only dismisses.
     * The action that led here is not run after the case is added.
     */
    private fun onAddCaseDialog(inquiryCase: InquiryCase) {
        CommonMessageDialog.Builder(this)
            .setTitle(getStrFromResource(R.string.dialog_tips_title))
            .setMessage("请先添加患者病历")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog: Dialog? ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog: Dialog? ->
                AddInquiryCaseHistory.start(
                    context = this,
                    patientId = patientId,
                    diseaseDescription = inquiryCase.diseaseDescription ?: "",
                    consultationId = orderId ?: "",
                    comeType = 1
                )
                dialog?.dismiss()
            }.create().show()
    }

    /**
     * The menu and the bottom and top layouts are configured before the chat fragment is added.
     * Every call replaces the chat fragment with a new one.
     */
    private fun setImMenu(isOrdering: Boolean, it: UnderwayOrder?) {
        // 设置更多拓展menu
        CustomUIConfig.initChatMoreMenu(false, isOrdering, it?.ifReturnVisit, onChatMenuClick)
        // 设置底部输入栏和顶部布局
        CustomUIConfig.initChatBottomAndTopLayout(true, isOrdering, onChatBottomClick, iExpressionButtonClickListener,it)
        initFragment()
    }


    /**
     * 扩展内容按钮点击事件
     */
    private val onChatMenuClick = object : OnChatMenuClick {
        // Passes the menu action string unchanged to onCustomItemClick.
        override fun onMenuCallBack(action: String) {
            onCustomItemClick(action)
        }

    }

    /**
     * Case history, inspection, hospitalization certificate and prescribing go through the case
     * check with comeType 4, 3, 2 and 1. The column and report actions open their screens without
     * a case check. Unknown actions are ignored.
     */
    private fun onCustomItemClick(action: String) {
        when (action) {
            "CHAT_CASE_HISTORY" -> {
                checkMedicalRecord(4)

            }
            "CUSTOM_ACTION_TYPE_COUPE" -> {
                SpecialColumnActivity.start(this, 2, patientId)
            }
            "CUSTOM_ACTION_TYPE_INSPECT" -> {
                checkMedicalRecord(3)
            }
            "CHAT_HOSPITALIZATION_CERTIFICATE" -> {
                checkMedicalRecord(2)
            }
            "CUSTOM_ACTION_TYPE_PRESCRIBING" -> {
                checkMedicalRecord(1)
            }
            "CUSTOM_ACTION_TYPE_REPORT" -> {
                ReportActivity.start(this)
            }
        }
    }

    companion object {

        /**
         * This is the entry point that supplies both extras that initView requires.
         */
        fun start(
            context: Context, userInfo: UserInfo,patientId:String
        ) {
            context.startActivity(
                Intent(
                    context,
                    PractitionerToPatientChatActivity::class.java
                ).apply {
                    putExtra("chat_info", userInfo)
                    putExtra("patient_id",patientId)
                }

            )
        }
    }

    /**
     * bar layout点击 开方 赠送次数 常用语
     */
    private val onChatBottomClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            // codeType is ignored, and a null msgType does nothing.
            msgType?.let { chatBottomClick(it) }
        }

    }

    private fun chatBottomClick(string: String) {
        when (string) {
            "RAPID_PRESCRIBING" -> {
                // Rapid prescribing uses the same case check and permission path as the
                // prescribing menu item (comeType 1).
                this.checkMedicalRecord(1)
            }
            "USEFUL_EXPRESSIONS" -> {
                UsefulExpressionsActivity.start(this)
            }
            "PRESENTED_NUMBER" -> {//赠送咨询
                // The number and time entered in the dialog come back through
                // onGiveMessageCallBack.
                PresentedNumberDialog.Builder(this, onGiveMessageCallBack)
                    .create().show()
            }
        }
    }

    /**
     * 加载聊天fragment
     */
    private fun initFragment() {
        // A new fragment is made on each call and this field keeps only the latest one.
        chatFragment = MyChatFragment()
        val bundle = Bundle()
        bundle.putString("patient_id", patientId)
        // The fragment gets the patient id and the chat user, the latter under "chat_account".
        bundle.putSerializable("chat_account", userInfo)
        chatFragment.arguments = bundle
        // The callback is attached before the commit, so counts reported by the new fragment
        // update underwayOrder.
        chatFragment.setUnderwayCallback(underwayCallback)
        // commitAllowingStateLoss does not throw if state was already saved, but the replace can
        // be lost on restore.
        supportFragmentManager.beginTransaction().replace(com.cydevex.doctor.R.id.container, chatFragment)
            .commitAllowingStateLoss()

    }

    /**
     * An empty listener that ignores both arguments.
     */
    private val iExpressionButtonClickListener =
        IExpressionButtonClickListener { _, _ -> }


    private val onGiveMessageCallBack = object : OnGiveMessageCallBack {
        override fun onMessageCallBack(giveNumber: String, giveTime: String) {
            // The dialog values are passed on as strings; success arrives in giveLiveData, which
            // refetches the order.
            inquiryOrderViewModel.giveMessaging(giveNumber, giveTime, patientId)
        }

    }

    /**
     * comeType is stored before the request because the case observer reads it when the result
     * arrives. A second call before that result overwrites it, so the latest action wins.
     */
    private fun checkMedicalRecord(come_type: Int) {
        this.comeType = come_type
        showLoading()
        patientViewModel.getInquiryCaseHistory(patientId, type = "1")
    }


    /**
     * Runs only once a case exists. Each permission check requires the flag to equal 1. If
     * getUserInfo returns null, nothing happens and no toast is shown.
     */
    private fun comeTypeOperate(inquiryCase: InquiryCase) {

        when (comeType) {
            0 -> {
                finishInquiry()
            }
            1 -> {
                UserInfoManager.getUserInfo()?.run {
                    if (this.prescriptionAllow == 1) {
                        PrescribeForWesternMedicineActivity.start(
                            context = this@PractitionerToPatientChatActivity,
                            userInfo = userInfo,
                            patientId = patientId,
                            presentDiseaseContent = inquiryCase.presentDiseaseContent,
                            orderType = "1"
                        )
                    } else {
                        showToast("您还没有开具处方的权限")
                    }
                }

            }
            2 -> {
                UserInfoManager.getUserInfo()?.run {
                    if (this.hospitalizedAllow == 1) {
                        // Without a known orderId the certificate screen does not open and no
                        // message is shown, even when permission is granted.
                        orderId?.let {
                            HospitalizationCertificateActivity.start(
                                context = this@PractitionerToPatientChatActivity,
                                patientId = patientId,
                                sessionId = userInfo.account,
                                orderId = it,
                                orderType = "1",
                            )
                            //--------------- 开住院证 ---------------------
                        }
                    } else {
                        showToast("您还没有开具住院证的权限")
                    }
                }

            }
            3 -> {
                UserInfoManager.getUserInfo()?.run {
                    if (this.examinationAllow == 1) {
                        // Opens the examination screen with the chat user's account as the
                        // session, a type value of 1 and no further data.
                        ExaminationActivity.start(
                            this@PractitionerToPatientChatActivity,
                            patientId,
                            userInfo.account,
                            1,
                            null
                        )
                        //--------------- 开检查 ---------------------
                    } else {
                        showToast("您还没有开具医嘱项目的权限")
                    }
                }

            }
            4 -> {
                // Passes the existing case id with comeType 0. The no-case path passes
                // the description and 1.
                AddInquiryCaseHistory.start(
                    context = this,
                    patientId = patientId,
                    caseId = inquiryCase.id,
                    comeType = 0,
                )
            }
        }
    }

}
