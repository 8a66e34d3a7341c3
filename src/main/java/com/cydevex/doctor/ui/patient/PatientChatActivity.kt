/*
 * Runs a doctor's chat screen with one patient, with the chat and three record pages in a
 * ViewPager2 that a tab layout switches. Startup reads the patient's user info and id from the
 * intent and asks for the underway order. The order observer then sets up the chat menus and
 * builds the pages. Most menu and bottom-bar actions go through checkMedicalRecord, which stores
 * an action code and fetches the case history. The case-history observer then either performs that
 * action or asks the doctor to add a case first. Finishing the inquiry calls finishInterrogation,
 * and on success it posts to LiveDataBus and closes the screen.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnChatMenuClick
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnGiveMessageCallBack
import com.cydevex.doctor.callback.UnderwayCallback
import com.cydevex.doctor.databinding.ActivityPatientChatBinding
import com.cydevex.doctor.dialog.ChoosePhoneDialog
import com.cydevex.doctor.dialog.FinishInquiryCaseHistoryDialog
import com.cydevex.doctor.dialog.FinishInquiryDialog
import com.cydevex.doctor.dialog.PresentedNumberDialog
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.home.SpecialColumnActivity
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.mine.UsefulExpressionsActivity
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.patient.fragment.CaseHistoryFragment
import com.cydevex.doctor.ui.patient.fragment.HolographyFragment
import com.cydevex.doctor.ui.patient.fragment.MyChatFragment
import com.cydevex.doctor.ui.patient.fragment.PatientExamineFragment
import com.cydevex.doctor.ui.patient.fragment.PatientPrescriptionRecordFragment
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.PrescribeForChineseMedicineActivity
import com.cydevex.doctor.ui.prescription.PrescribeForWesternMedicineActivity
import com.cydevex.doctor.ui.setting.ReportActivity
import com.cydevex.framework.R
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.model.UnderwayOrder
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.chatkit.ui.view.useful.IExpressionButtonClickListener
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class PatientChatActivity : BaseVBActivity<ActivityPatientChatBinding>() {
    private val patientViewModel by viewModels<PatientViewModel>()
    private val inquiryOrderViewModel by viewModels<InquiryOrderViewModel>()
    /**
     * Selected tab index, written by the tab listener and reused by initFragment, so a rebuilt
     * pager opens on the page that was last chosen.
     */
    private var toIndex = 0
    private var orderId: String? = null
    /**
     * Action code set by checkMedicalRecord and read when the case history arrives: 0 finish
     * inquiry, 1 western prescription, 2 hospitalization certificate, 3 examination, 4 case
     * history, 5 Chinese medicine prescription.
     */
    private var comeType: Int? = null
    private lateinit var userInfo: UserInfo
    private lateinit var patientId: String
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var holographyFragment: HolographyFragment? = null
    private lateinit var chatFragment: MyChatFragment
    private lateinit var inspectionRecordFragment: PatientExamineFragment
    private lateinit var prescriptionRecordFragment: PatientPrescriptionRecordFragment
    private lateinit var caseHistoryFragment: CaseHistoryFragment
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private var msgSuggestion: String? = null
    private var underwayOrder: UnderwayOrder? = null
    /**
     * Becomes true after a successful gift, and stays true. From then on, order refreshes only
     * update the top tips and no longer rebuild the menus or fragments.
     */
    private var isGiveMessaging = false

    companion object {
        /**
         * Both extras are required, because initView reads them with !! and throws if either is
         * missing.
         */
        fun start(context: Context, userInfo: UserInfo, patientId: String) {
            val intent = Intent(context, PatientChatActivity::class.java)
            intent.putExtra("chat_info", userInfo)
            intent.putExtra("patient_id", patientId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On API 33 and later the typed getSerializableExtra overload is used, and earlier
        // versions cast the untyped result. A missing or mistyped extra becomes null and fails at
        // the !!.
        userInfo = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("chat_info", UserInfo::class.java)
        } else {
            intent.getSerializableExtra("chat_info") as? UserInfo
        })!!
        patientId = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("patient_id", String::class.java)
        } else {
            intent.getSerializableExtra("patient_id") as? String
        })!!
        mBinding.tvTitleBar.setMiddleText(userInfo.userInfoName)
        showLoading()
        // The loading shown just above is dismissed in the wayOrderLiveData observer when this
        // result comes back.
        inquiryOrderViewModel.getUnderwayOrder(patientId)

        mBinding.dslTab.tabIndicator.run {
            setIndicatorWidth(WRAP_CONTENT)
            setIndicatorEnableFlow(true)
        }
        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index is used. Because swiping is disabled in initFragment,
            // this listener is the only way the visible page changes, and it jumps without
            // animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                toIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(toIndex, false)
            }

        }
        mBinding.tvTitleBar.rightLayout.onClick {
            // user type "1" checks the case history before finishing the inquiry
            if (UserInfoManager.getUserType() == "1") {
                // Code 0 means that, if a case history exists, comeTypeOperate shows the finish
                // dialog. If none exists, the doctor can add one or finish anyway.
                checkMedicalRecord(0)
            } else {
                showFinishInquiryDialog()
            }
        }
    }

    private fun showFinishInquiryDialog() {
        CommonMessageDialog.Builder(this).setTitle(getStrFromResource(R.string.finish_inquiry))
            .setMessage("确定结束问诊?")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                finishInquiry()
                it?.dismiss()
            }.create().show()
    }

    /**
     * Orders paid through the channels wx_h5, wx_tv or wx_pub need post-visit advice, entered in a
     * dialog, before finishing. Empty advice only shows a toast and sends nothing. Every other
     * order, and the case with no order at all, finishes with null advice. The result arrives in
     * finishLiveData.
     */
    private fun finishInquiry() {
        if (underwayOrder != null) {
            if (underwayOrder!!.payChannel == "wx_h5" || underwayOrder!!.payChannel == "wx_tv" || underwayOrder!!.payChannel == "wx_pub") {
                FinishInquiryDialog.Builder(this@PatientChatActivity,
                    2,
                    object : OnCustomButtonClick {
                        override fun onButtonCallBack(codeType: Int, msg: String?) {
                            if (!msg.isNullOrEmpty()) {
                                msgSuggestion = msg
                                showLoading()
                                inquiryOrderViewModel.finishInterrogation(orderId, msg)
                            } else {
                                showToast("请输入诊后建议")
                            }
                        }
                    }).create().show()
            } else {
                showLoading()
                inquiryOrderViewModel.finishInterrogation(orderId, null)
            }
        } else {
            showLoading()
            inquiryOrderViewModel.finishInterrogation(orderId, null)
        }
    }

    /**
     * The "finish inquiry" text is shown only when an orderId is known and the status is 2. For
     * example, status 1 or a null orderId leaves it hidden.
     */
    private fun setRightView(status: Int) {
        mBinding.tvTitleBar.rightTextView.gone()
        orderId?.run {
            if (status == 2) {
                mBinding.tvTitleBar.rightTextView.visible()
                mBinding.tvTitleBar.setRightText("结束问诊")
            }
        } ?: run {
            mBinding.tvTitleBar.rightTextView.gone()
        }

    }

    override fun initData() {
        // On true, the activity notifies the "clinical_reception" channel, shows a toast and
        // closes. On false, only the loading indicator is dismissed.
        inquiryOrderViewModel.finishLiveData.observe(this) {
            dismissLoading()
            if (it) {
                LiveDataBus.post("clinical_reception", "clinical_reception")
                showToast("结束成功")
                finish()
            }
        }
        // The flag is set before the order is fetched again, so the wayOrderLiveData observer
        // treats the new result as a tip refresh and builds nothing a second time.
        inquiryOrderViewModel.giveLiveData.observe(this) {
            if (it) {
                isGiveMessaging = true
                showToast("赠送成功")
                inquiryOrderViewModel.getUnderwayOrder(patientId)

            }
        }
        // On the first result, setImMenu runs: it gets true when the order carries an orderId,
        // which is also kept for later calls. A null order still sets up the non-inquiry menus,
        // unless a gift has already happened.
        inquiryOrderViewModel.wayOrderLiveData.observe(this) {
            dismissLoading()
            underwayOrder = it
            if (it != null) {
                if (!isGiveMessaging) {
                    if (it.orderId != null) {
                        orderId = it.orderId
                        setImMenu(true, it)
                    } else {
                        setImMenu(false, it)
                    }
                } else {
                    CustomUIConfig.setTopTips(it)
                }
                setRightView(it.status)
            } else {
                if (!isGiveMessaging) {
                    setImMenu(false, null)
                }
            }
        }
        // A non-zero status means a case history exists, so the stored action goes ahead.
        // Otherwise the branches below deal with the missing case according to the same stored
        // code.
        patientViewModel.inquiryCaseLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                if (it.status != 0) {
                    comeTypeOperate(it)
                    return@observe
                }
                // no case history yet: 1, 2, 3, 5 ask to add one, 0 offers a choice, 4 opens the editor
                when (comeType) {
                    1, 2, 3, 5 -> {
                        onAddCaseDialog(it)
                    }
                    0 -> {
                        showChooseCaseDialog(it.diseaseDescription)
                    }
                    4 -> {
                        AddInquiryCaseHistory.start(
                            this,
                            patientId,
                            it.diseaseDescription ?: "",
                            null,
                            orderId ?: "",
                            1
                        )
                    }
                }
            }
        }
        // Only a successful call request gives feedback, and a false result is ignored.
        inquiryOrderViewModel.callLiveData.observe(this) {
            if (it) {
                showToast("正在为您呼叫患者，请稍后")

            }
        }
    }

    private fun showChooseCaseDialog(diseaseDescription: String?) {
        FinishInquiryCaseHistoryDialog.Builder(
            this@PatientChatActivity, caseBottomClick, diseaseDescription
        ).create().show()
    }

    /**
     * When confirmed, this opens the case editor with the disease description, the order id (or
     * empty) and mode 1. Those are the same arguments used by the code-4 branch when no case
     * exists.
     */
    private fun onAddCaseDialog(ic: InquiryCase) {
        CommonMessageDialog.Builder(this)
            .setTitle(getStrFromResource(R.string.dialog_tips_title))
            .setMessage("请先添加患者病历")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                AddInquiryCaseHistory.start(
                    this,
                    patientId,
                    ic.diseaseDescription ?: "",
                    null,
                    orderId ?: "",
                    1
                )
                it?.dismiss()
            }.create().show()
    }

    /**
     * The more-menu and the bottom and top layouts get the inquiry flag and the order, and the
     * order can be null. Building the fragments last means the chat page gets the same order id as
     * the menus.
     */
    private fun setImMenu(
        isInquiry: Boolean,
        underwayOrder: UnderwayOrder?
    ) {
        CustomUIConfig.initChatMoreMenu(false, isInquiry, underwayOrder?.ifReturnVisit, onChatMenuClick)
        CustomUIConfig.initChatBottomAndTopLayout(
            true,
            isInquiry,
            onChatBottomClick,
            iExpressionButtonClickListener,
            underwayOrder
        )
        initFragment(underwayOrder?.orderId)
    }

    /**
     * Each received message lowers consultResidueNum by one, with a floor of zero. For example, 3
     * becomes 2, and 0 stays 0. The shared underwayOrder is changed in place, and the top tips are
     * then redrawn from it.
     */
    private val underwayCallback = object : UnderwayCallback {
        override fun onReceiveMessageCallback() {

            underwayOrder?.run {
                if (this.consultResidueNum > 0) {
                    consultResidueNum -= 1
                    CustomUIConfig.setTopTips(this)
                } else {
                    consultResidueNum = 0
                    CustomUIConfig.setTopTips(this)
                }
            }
        }
    }

    /**
     * Actions that depend on a case map to action codes: case history 4, prescribing 1, inspection
     * 3, hospitalization 2, Chinese medicine 5. Report and the special column open at once,
     * without checking for a case history.
     */
    private fun onCustomItemClick(action: String) {
        when (action) {
            "CUSTOM_ACTION_TYPE_REPORT" -> {
                ReportActivity.start(this)
            }
            "CHAT_CASE_HISTORY" -> {
                checkMedicalRecord(4)
            }
            "CUSTOM_ACTION_TYPE_PRESCRIBING" -> {
                checkMedicalRecord(1)
            }
            "CUSTOM_ACTION_TYPE_INSPECT" -> {
                checkMedicalRecord(3)
            }
            "CHAT_HOSPITALIZATION_CERTIFICATE" -> {
                checkMedicalRecord(2)
            }
            "CUSTOM_ACTION_TYPE_PRESCRIBING_MEDICINE" -> {
                checkMedicalRecord(5)
            }
            "CUSTOM_ACTION_TYPE_COUPE" -> {
                SpecialColumnActivity.start(this, 2, patientId)
            }
        }
    }

    /**
     * The gift request's outcome comes back through giveLiveData, which refreshes the order.
     */
    private val onGiveMessageCallBack = object : OnGiveMessageCallBack {
        override fun onMessageCallBack(giveNumber: String, giveTime: String) {
            inquiryOrderViewModel.giveMessaging(giveNumber, giveTime, patientId)
        }

    }

    /**
     * Four pages are added in a fixed order: chat, examinations, prescription records and case
     * history. Tab positions must match this order. Only the chat page gets the order id and the
     * underwayCallback that counts messages.
     */
    private fun initFragment(orderId: String?) {
        chatFragment = MyChatFragment().apply {
            arguments = Bundle().apply {
                putString("patient_id", patientId)
                putString("order_id", orderId)
                putSerializable("chat_account", userInfo)
            }
            this.setUnderwayCallback(underwayCallback)
        }
        fragments.add(chatFragment)
        inspectionRecordFragment = PatientExamineFragment().apply {
            arguments = Bundle().apply {
                putString("patient_id", patientId)
            }
        }
        fragments.add(inspectionRecordFragment)
        prescriptionRecordFragment = PatientPrescriptionRecordFragment().apply {
            arguments = Bundle().apply {
                putString("patient_id", patientId)
                putInt("rx_type", 2)
            }
        }
        fragments.add(prescriptionRecordFragment)
        caseHistoryFragment = CaseHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("patient_id", patientId)
            }
        }
        fragments.add(caseHistoryFragment)

        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.setAdapter(viewPageAdapter)
        // Swiping is turned off, so pages change only through the tab listener in initView.
        mBinding.viewpager2.isUserInputEnabled = false
        // Setting the limit to the list size keeps every page alive while the user switches tabs.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.setCurrentItem(toIndex, false)

    }

    /**
     * A null msgType is ignored, and codeType is not used here.
     */
    private val onChatBottomClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            msgType?.run {
                chatBottomClick(this)
            }
        }

    }

    private fun chatBottomClick(msgType: String) {
        when (msgType) {
            "RAPID_PRESCRIBING" -> {
                checkMedicalRecord(1)
            }
            "PHONE_CALL" -> {
                // This needs orderId to be set already, because the !! throws when no order id has
                // been received.
                callPhone(orderId!!, UserInfoManager.getUserInfo()?.mobile, UserInfoManager.getUserInfo()?.alternativeMobile)
            }
            "PRESENTED_NUMBER" -> {
                PresentedNumberDialog.Builder(this@PatientChatActivity, onGiveMessageCallBack)
                    .create().show()
            }
            "CHAT_CASE_HISTORY" -> {
                checkMedicalRecord(4)
            }
            "USEFUL_EXPRESSIONS" -> {
                UsefulExpressionsActivity.start(this@PatientChatActivity)
            }
        }
    }

    /**
     * The call takes two steps. The doctor first picks the main or alternative number, then
     * confirms a prompt taken from the dictionary. Only the confirm button sends consultationCall
     * with the order id, the chosen number and its source. Success shows the toast in the
     * callLiveData observer.
     */
    private fun callPhone(id: String, mainNumber: String?, assistantNumber: String?) {
        val chooseDialog = ChoosePhoneDialog.Builder(this, mainNumber, assistantNumber)
            .setOnNumberChooseCall { phone, comeFrom ->
                val prompt = DictionariesManager.getConsultationPhoneDoctorPrompt()
                CommonMessageDialog
                    .Builder(this)
                    .setTitle(getStrFromResource(R.string.dialog_tips_title))
                    .setMessage(prompt)
                    .setConfirm(getStrFromResource(R.string.default_confirm))
                    .setCancel(getString(R.string.default_cancel))
                    .setonCancelListener {
                        it?.dismiss()
                    }
                    .setonConfirmListener {
                        inquiryOrderViewModel.consultationCall(id, phone, comeFrom)
                        it?.dismiss()
                    }.create().show()
            }.create()
        chooseDialog.show()
    }

    private val onChatMenuClick = object : OnChatMenuClick {
        override fun onMenuCallBack(action: String) {
            onCustomItemClick(action)
        }

    }
    /**
     * Code 1 opens the case editor, using msgType as the disease description. Code 2 goes on to
     * finish the inquiry. Any other code does nothing beyond the default handler.
     */
    private val caseBottomClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            super.onButtonCallBack(codeType, msgType)
            if (codeType == 1) {
                AddInquiryCaseHistory.start(
                    this@PatientChatActivity,
                    patientId,
                    msgType ?: "",
                    null,
                    orderId ?: "",
                    1
                )
            } else if (codeType == 2) {
                finishInquiry()
            }
        }

    }
    /**
     * Expression-button events from the chat bottom bar are accepted and ignored.
     */
    private val iExpressionButtonClickListener =
        IExpressionButtonClickListener { _, _ ->
        }

    /**
     * The code is stored before the request is made. So if a second action starts before the first
     * result arrives, the later code decides what the result does.
     */
    private fun checkMedicalRecord(comeType: Int) {
        this.comeType = comeType
        showLoading()
        patientViewModel.getInquiryCaseHistory(patientId, "1")
    }

    /**
     * Each branch that needs a permission first reads the current user and returns quietly if it
     * is null. The matching allow flag must equal 1, or a toast explains the missing permission.
     */
    private fun comeTypeOperate(it: InquiryCase) {
        when (comeType) {
            1 -> {
                val user = UserInfoManager.getUserInfo() ?: return
                if (user.prescriptionAllow == 1) {
                    PrescribeForWesternMedicineActivity.start(
                        this,
                        userInfo,
                        patientId,
                        it.presentDiseaseContent,
                        "1"
                    )
                } else {
                    showToast("您还没有开具处方的权限")
                }
            }
            5 -> {
                val user = UserInfoManager.getUserInfo() ?: return
                if (user.prescriptionAllow == 1) {
                    PrescribeForChineseMedicineActivity.start(
                        this,
                        userInfo,
                        patientId,
                        it.presentDiseaseContent,
                        "1"
                    )
                } else {
                    showToast("您还没有开具中药处方的权限")
                }
            }
            2 -> {
                val user = UserInfoManager.getUserInfo() ?: return
                if (user.hospitalizedAllow != 1) {
                    showToast("您还没有开具住院证的权限")
                    return
                }
                // The hospitalization certificate also needs an order id, and without one nothing
                // happens.
                orderId?.let {
                    HospitalizationCertificateActivity.start(
                        this,
                        patientId,
                        userInfo.account,
                        it,
                        "1"
                    )
                }
            }
            3 -> {
                val user = UserInfoManager.getUserInfo() ?: return
                if (user.examinationAllow == 1) {
                    ExaminationActivity.start(this, patientId, userInfo.account, 1, null)
                } else {
                    showToast("您还没有开医嘱项目的权限")
                }
            }
            0 -> {
                showFinishInquiryDialog()
            }
            // An existing case opens in the editor by its id, with mode 0 and no description or
            // order id, unlike the add flows, which use mode 1.
            4 -> {
                AddInquiryCaseHistory.start(
                    this,
                    patientId,
                    null,
                    it.id,
                    null,
                    0
                )
            }

        }
    }
}
