/*
 * Runs the doctor's side of a team consultation chat for one patient. It shows a title bar and a
 * tab-driven ViewPager2 with the chat and three patient-record pages. The launch extras supply the
 * patient, team and group ids, and initView asks InquiryOrderViewModel for the ongoing order. The
 * order observer then stores the order and its id, sets up the chat menus and builds the pages.
 * Actions from the chat menu, the bottom buttons and the title bar mostly go through
 * checkMedicalRecord, which saves the requested action in comeType and loads the group case
 * history. The case-history observer reads comeType back to decide what to open, so comeType must
 * be set before that request returns.
 */
package com.cydevex.doctor.ui.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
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
import com.cydevex.doctor.ui.patient.fragment.PatientExamineFragment
import com.cydevex.doctor.ui.patient.fragment.PatientPrescriptionRecordFragment
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.setting.ReportActivity
import com.cydevex.doctor.ui.team.fragment.MyTeamChatFragment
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

/**
 * 云医会诊-医生
 */
class DoctorTeamImActivity : BaseVBActivity<ActivityPatientChatBinding>() {
    /**
     * Page fragments are created in initFragment and kept here so the activity holds each page it
     * handed to the pager.
     */
    private var caseHistoryFragment: CaseHistoryFragment? = null
    private var inspectionRecordFragment: PatientExamineFragment? = null
    private var prescriptionRecordFragment: PatientPrescriptionRecordFragment? = null
    private var myTeamChatFragment: MyTeamChatFragment? = null

    /**
     * Index of the selected tab, updated by the tab listener and reapplied by initFragment when
     * the pager adapter is replaced.
     */
    private var toIndex = 0
    private var patientId: String? = null
    private var teamId: String? = null
    private var orderId: String? = null
    /**
     * Set to true once a message gift succeeds; after that, a reloaded order only refreshes the
     * top tips and does not rebuild the menus or pages.
     */
    private var isGiveMessaging = false
    /**
     * Replaced on every order result, including null; comeTypeOperate and finishInquiry read its
     * permission flags and payChannel.
     */
    private var underwayOrder: UnderwayOrder? = null//本次咨询单
    private var teamName: String? = null
    private var msgSuggestion: String? = null
    private var doctorGroupInfoId: String? = null
    /**
     * Read from the "interrogationType" extra and passed on to every screen this activity opens
     * for the team flow.
     */
    private var mType: String?=null


    /**
     * Written by checkMedicalRecord and read when the case history arrives, so the latest call
     * decides the action.
     */
    private var comeType: Int? = null//0结束问诊，1处方，2住院证，3检验，4病例
    private val patientViewModel: PatientViewModel by viewModels()
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()

    private var viewPageAdapter: ViewPage2FragmentAdapter? = null
    private val fragments = ArrayList<Fragment>()

    /**
     * Handed to the chat fragment; each received message takes one from the remaining count and
     * redraws the top tips, e.g. 3 becomes 2, while 0 stays 0.
     */
    private var underwayCallback: UnderwayCallback = object : UnderwayCallback {
        override fun onReceiveMessageCallback() {
            underwayOrder?.let {
                if (it.consultResidueNum > 0) {
                    it.consultResidueNum-= 1
                    CustomUIConfig.setTopTips(it)
                } else {
                    // Counts of zero or below are reset to 0 and the tips are still redrawn.
                    it.consultResidueNum = 0
                    CustomUIConfig.setTopTips(it)
                }
            }
        }
    }

    /**
     * Bottom-bar buttons in the chat; only msgType is used, a null one is ignored, and the rest go
     * to chatBottomClick.
     */
    private var onChatBottomClick: OnCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            msgType?.let {
                chatBottomClick(it)
            }
        }
    }
    /**
     * Passed to the chat layout setup in setImMenu; its body is empty, so expression-button clicks
     * there start no action.
     */
    private var iExpressionButtonClickListener =
        IExpressionButtonClickListener { _, _ ->
        }

    /**
     * 输入框顶部菜单点击事件
     */
    private var onChatMenuClick = object : OnChatMenuClick {
        override fun onMenuCallBack(action: String) {
            onCustomItemClick(action)
        }
    }
    /**
     * Receives the number and time chosen in PresentedNumberDialog and sends the gift request; the
     * result arrives on giveLiveData.
     */
    private var onGiveMessageCallBack = object : OnGiveMessageCallBack {
        override fun onMessageCallBack(giveNumber: String, giveTime: String) {
            inquiryOrderViewModel.giveMessaging(
                giveNumber,
                giveTime,
                patientId,
                doctorGroupInfoId,
                teamId,
                teamName
            )
        }
    }
    /**
     * Buttons of the finish-with-case-history dialog: code 1 opens the case form filled with the
     * text from the dialog, and code 2 goes on to finishInquiry. Other codes do nothing.
     */
    private val caseBottomClick: OnCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msg: String?) {
            super.onButtonCallBack(codeType, msg)
            when (codeType) {
                1 ->
                    TeamAddCaseHistory.start(
                        this@DoctorTeamImActivity,
                        patientId,
                        msg,
                        null,
                        orderId,
                        1,
                        "", "", "",
                        doctorGroupInfoId,
                        mType
                    )
                2 -> finishInquiry()
            }
        }
    }

    /**
     * Intent keys written here must match the ones initView reads, such as "team_teamId" and
     * "interrogationType".
     */
    companion object {
        fun start(
            context: Context,
            teamId: String?,
            patientId: String?,
            teamName: String?,
            doctorGroupInfoId: String?,
            type:String?
        ) {
            val starter = Intent(context, DoctorTeamImActivity::class.java)
            starter.putExtra("patient_id", patientId)
            starter.putExtra("team_teamId", teamId)
            starter.putExtra("team_name", teamName)
            starter.putExtra("doctorGroupInfoId", doctorGroupInfoId)
            starter.putExtra("interrogationType",type)
            context.startActivity(starter)
        }
    }




    /**
     * Reads the launch extras, starts loading the ongoing team order, and wires the tabs and the
     * title-bar right button.
     */
    override fun initView(savedInstanceState: Bundle?) {
        teamId = intent.getStringExtra("team_teamId")
        patientId = intent.getStringExtra("patient_id")
        teamName = intent.getStringExtra("team_name")
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        mType=intent.getStringExtra("interrogationType")
        mBinding?.tvTitleBar?.setMiddleText(teamName)
        showLoading()
        // The answer arrives on wayOrderLiveData in initData; the menus and pages are only built
        // there, so the pager has no adapter until then.
        inquiryOrderViewModel.getUnderwayOrderTeam(patientId, doctorGroupInfoId)

        mBinding.dslTab.tabIndicator.setIndicatorWidth( ViewGroup.LayoutParams.WRAP_CONTENT)
        //指示器是否支持流体效果：一般用于在该指示器位于viewpager和recyclerview等长列表场景的切换
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)

        // The tabs are the only way to change pages, because initFragment turns off swiping on the
        // pager.
        mBinding.dslTab.configTabLayoutConfig {
            //切换监听
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                toIndex = selectIndexList.first()
                // Switches without animation; the index counts fragments in the order initFragment
                // adds them.
                mBinding.viewpager2.setCurrentItem(toIndex,false)
            }

        }

        // User type "1" first checks the case history with action 0, so it may end with a
        // case-history prompt and not the finish dialog; any other type is asked to confirm at
        // once.
        mBinding.tvTitleBar.getRightLayout().onClick {
            when (UserInfoManager.getUserType()) {
                "1" ->
                    checkMedicalRecord(0)
                else ->
                    showFinishInquiryDialog()

            }
        }
    }

    /**
     * Confirmation step before ending; only the confirm button calls finishInquiry.
     */
    private fun showFinishInquiryDialog() {

        CommonMessageDialog.Builder(this)
            .setTitle(getStrFromResource(R.string.finish_inquiry))
            .setMessage("确定结束问诊?")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                finishInquiry()
                dialog?.dismiss()
            }
            .create()
            .show()

    }

    /**
     * Ends the consultation. For payChannel "wx_h5", "wx_tv" or "wx_pub", a post-visit suggestion
     * is required first; otherwise, or with no order loaded, it ends with a null suggestion.
     */
    private fun finishInquiry() {
        if (underwayOrder != null) {
            // 结束问诊
            if (underwayOrder!!.payChannel == "wx_h5" || underwayOrder!!.payChannel == "wx_tv" || underwayOrder!!.payChannel == "wx_pub") {
                val finishInquiryDialog = FinishInquiryDialog.Builder(
                    this, 2,
                    object : OnCustomButtonClick {
                        override fun onButtonCallBack(codeType: Int, msg: String?) {
                            // An empty suggestion only shows a toast, so the dialog asks again and
                            // no request is sent.
                            if (msg.isNullOrEmpty()) {
                                showToast("请输入诊后建议")
                            } else {
                                msgSuggestion = msg
                                showLoading()
                                inquiryOrderViewModel.finishInterrogation(
                                    orderId,
                                    msgSuggestion
                                )
                            }
                        }
                    })
                finishInquiryDialog.create().show()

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
     * The "结束问诊" title text is shown only when an order id is known and the order status is 2;
     * otherwise it stays hidden.
     */
    private fun setRightView(status: Int) {
        mBinding.tvTitleBar.getRightTextView().gone()
        if (orderId != null) {
            if (status == 2) {
                mBinding.tvTitleBar.getRightTextView().visible()
                mBinding.tvTitleBar.setRightText("结束问诊")
            }
        } else {
            mBinding.tvTitleBar.getRightTextView().gone()
        }
    }



    /**
     * Registers the observers that carry out the results of the requests made in initView and in
     * the click handlers.
     */
    override fun initData() {
        // Loading is dismissed for either result; only true broadcasts "clinical_reception" on
        // LiveDataBus and closes the screen.
        inquiryOrderViewModel.finishLiveData.observe(this) { e: Boolean ->
            dismissLoading()
            if (e) {
                LiveDataBus.post("clinical_reception", "clinical_reception")
                showToast("结束成功")
                finish()
            }
        }
        // After a successful gift the order is fetched again, so the new remaining count reaches
        // the top tips through wayOrderLiveData.
        inquiryOrderViewModel.giveLiveData.observe(this) { e: Boolean ->
            if (e) {
                isGiveMessaging = true
                showToast("赠送成功")
                inquiryOrderViewModel.getUnderwayOrderTeam(patientId, doctorGroupInfoId)
            }
        }
        // The first order result sets up the chat menus and pages; an order without orderId gets
        // the non-inquiry menus.
        inquiryOrderViewModel.wayOrderLiveData.observe(this) { order: UnderwayOrder? ->
            dismissLoading()
            underwayOrder = order
            if (order != null) {
                if (!isGiveMessaging) {
                    if (order.orderId != null) {
                        orderId = order.orderId
                        setImMenu(true, order)
                    } else {
                        setImMenu(false, order)
                    }
                } else {
                    // With a gift already made, only the tips banner is refreshed, so the pages
                    // are not built a second time.
                    CustomUIConfig.setTopTips(order)
                }
                setRightView(order.status)
            } else {
                // With no order, the non-inquiry menus are set up, unless a gift has already been
                // made.
                if (!isGiveMessaging) {
                    setImMenu(false, null)
                }
            }
        }
        // A non-null case whose status is not 0, or is null, goes to comeTypeOperate; status 0
        // instead shows a prompt to add the case, chosen by comeType. A null result only dismisses
        // loading.
        patientViewModel.inquiryCaseLiveData.observe(this) {
            dismissLoading()
            it?.let { inquiryCase ->
                if (inquiryCase.status == null || inquiryCase.status != 0) {
                    comeTypeOperate(inquiryCase)
                } else {
                    // E.g. comeType 0 with status 0 shows the finish-with-case dialog, 1 to 3 ask
                    // to add the case first, and 4 opens the case form at once.
                    when (comeType) {
                        0->// 结束
                            showChooseCaseDialog(inquiryCase.diseaseDescription)
                        1,2,3->
                            onAddCaseDialog(inquiryCase)
                        4 ->
                            TeamAddCaseHistory.start(
                                this@DoctorTeamImActivity,
                                patientId,
                                inquiryCase.diseaseDescription,
                                null, orderId, 1, "", "", "",
                                doctorGroupInfoId,
                                mType
                            )
                    }
                }
            }
        }

        // Only a true result gives feedback; false is silent.
        inquiryOrderViewModel.callLiveData.observe(this){
            if (it) {
                showToast("正在为您呼叫患者，请稍后")
            }
        }
    }

    /**
     * Uses caseBottomClick, so this dialog can open the case form or go on to finishing.
     */
    private fun showChooseCaseDialog(diseaseDescription: String?) {

        val finishInquiryCaseHistoryDialog = FinishInquiryCaseHistoryDialog.Builder(
            this@DoctorTeamImActivity,
            caseBottomClick,
            diseaseDescription
        )
        finishInquiryCaseHistoryDialog.create().show()

    }

    /**
     * Confirm opens the case form filled with the existing disease description; cancel only closes
     * the dialog.
     */
    private fun onAddCaseDialog(inquiryCase: InquiryCase) {
        CommonMessageDialog.Builder(this@DoctorTeamImActivity)
            .setTitle(getStrFromResource(R.string.dialog_tips_title))
            .setMessage("请先添加患者病历")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                TeamAddCaseHistory.start(
                    this@DoctorTeamImActivity,
                    patientId,
                    inquiryCase.diseaseDescription,
                    null, orderId, 1, "", "", "",
                    doctorGroupInfoId,
                    mType
                )
                dialog?.dismiss()
            }
            .create()
            .show()
    }

    /**
     * isInquiry is true only when the order has an orderId; both chat bars are configured before
     * the pages are built from the same order.
     */
    private fun setImMenu(isInquiry: Boolean, underwayOrder: UnderwayOrder?) {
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
     * Action strings from the top menu of the input box; the prescription, hospitalization,
     * inspection and case-history actions first check the case history, and unknown strings are
     * ignored.
     */
    private fun onCustomItemClick(action: String) {
        when (action) {
            "CUSTOM_ACTION_TYPE_INSPECT" -> {
                checkMedicalRecord(3)
            }
            "CUSTOM_ACTION_TYPE_PRESCRIBING" ->
                checkMedicalRecord(1)
            "CUSTOM_ACTION_TYPE_REPORT"-> ReportActivity.start(this)//举报
            "CHAT_HOSPITALIZATION_CERTIFICATE"->
                checkMedicalRecord(2)
            "CHAT_CASE_HISTORY"->
                checkMedicalRecord(4)
            "CUSTOM_ACTION_TYPE_COUPE" ->
                SpecialColumnActivity.start(this@DoctorTeamImActivity, 3,patientId,teamId,teamName,doctorGroupInfoId)
        }
    }

    /**
     * Adds the chat, examination, prescription and case-history pages to the shared fragments list
     * in that order, which fixes the tab positions 0 to 3.
     */
    private fun initFragment(orderId: String?) {
        myTeamChatFragment = MyTeamChatFragment()
        val bundle = Bundle()
        bundle.putString("patient_id", patientId)
        bundle.putString("order_id", orderId)
        // The team id is handed to the chat fragment under the "chat_account_id" key.
        bundle.putSerializable("chat_account_id", teamId)
        bundle.putSerializable("team_name", teamName)
        bundle.putSerializable("doctorGroupInfoId", doctorGroupInfoId)

        myTeamChatFragment!!.arguments = bundle
        // Links incoming chat messages to underwayCallback so the remaining count shown in the
        // tips goes down.
        myTeamChatFragment!!.setUnderwayCallback(underwayCallback)

        fragments.add(myTeamChatFragment!!)

        inspectionRecordFragment = PatientExamineFragment()
        val args1 = Bundle()
        args1.putString("patient_id", patientId)
        inspectionRecordFragment!!.arguments = args1
        fragments.add(inspectionRecordFragment!!)

        prescriptionRecordFragment = PatientPrescriptionRecordFragment()
        val args2 = Bundle()
        args2.putString("patient_id", patientId)
        // The prescription page gets rx_type 2 along with the group id, so it lists this team's
        // prescriptions.
        args2.putInt("rx_type", 2)
        args2.putString("doctorGroupInfoId", doctorGroupInfoId)
        prescriptionRecordFragment!!.arguments = args2
        fragments.add(prescriptionRecordFragment!!)

        caseHistoryFragment = CaseHistoryFragment()
        val args3 = Bundle()
        args3.putString("patient_id", patientId)
        args3.putString("doctorGroupInfoId", doctorGroupInfoId)
        caseHistoryFragment!!.arguments = args3
        fragments.add(caseHistoryFragment!!)

        // A new adapter over the whole list replaces any earlier one each time this runs.
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter!!
        // Swiping is turned off so page changes come only from the tab listener.
        mBinding.viewpager2.isUserInputEnabled = false

        mBinding.viewpager2.setCurrentItem(toIndex, false)
    }


    /**
     * Codes sent by the bottom chat buttons; prescribing and case history first check the case
     * history, and unknown codes are ignored.
     */
    private fun chatBottomClick(msgType: String) {
        when (msgType) {
            "RAPID_PRESCRIBING" -> // 处方
                checkMedicalRecord(1)
            "PHONE_CALL" -> {//电话问诊
                // Uses orderId with a non-null assertion and offers the main and alternate mobile
                // numbers from the user profile.
                callPhone(orderId!!,UserInfoManager.getUserInfo()?.mobile,UserInfoManager.getUserInfo()?.alternativeMobile)
            }
            "CHAT_CASE_HISTORY"//病历
            -> checkMedicalRecord(4)
            "PRESENTED_NUMBER"//赠送条数
            -> {
                val presentedNumberDialog =
                    PresentedNumberDialog.Builder(this, onGiveMessageCallBack)
                presentedNumberDialog.create().show()
            }
            "USEFUL_EXPRESSIONS"//常用话术
            -> UsefulExpressionsActivity.start(this)
        }
    }

    /**
     * Two steps: pick a number, then confirm a prompt text from DictionariesManager; only confirm
     * sends consultationCall with the order id, the chosen phone and its type.
     */
    private fun callPhone(id:String,mainNumber:String?,assistantNumber:String?) {
        ChoosePhoneDialog.Builder(
            this@DoctorTeamImActivity,
            mainNumber,
            assistantNumber
        )
            .setOnNumberChooseCall { phone, type ->
                val mPrompt = DictionariesManager.getConsultationPhoneDoctorPrompt()
                CommonMessageDialog.Builder(this@DoctorTeamImActivity)
                    .setTitle(getStrFromResource(R.string.dialog_tips_title))
                    .setMessage(mPrompt)
                    .setConfirm(getStrFromResource(R.string.default_confirm))
                    .setCancel(getString(R.string.default_cancel))
                    .setonCancelListener { dialog -> dialog?.dismiss() }
                    .setonConfirmListener { dialog ->
                        inquiryOrderViewModel.consultationCall(id,phone,type)
                        dialog?.dismiss()
                    }
                    .create()
                    .show()
            }
                .create()
            .show()
    }


    /**
     * Stores the action for the case-history observer and fetches the group case history; the
     * observer reads comeType after the request returns.
     */
    private fun checkMedicalRecord(comeType: Int) {
        this.comeType = comeType
        showLoading()
        patientViewModel.getGroupInquiryCaseHistory(patientId, doctorGroupInfoId)
    }

    /**
     * Runs once a usable case exists. Actions 1 to 3 need a loaded order whose matching permission
     * flag is 1; a missing order does nothing, and a flag other than 1 shows a toast.
     */
    private fun comeTypeOperate(it: InquiryCase) {
        when (comeType) {
            0 -> // 结束
                showFinishInquiryDialog()
            1 -> // 处方
            {
                if (underwayOrder != null) {
                    if (underwayOrder!!.prescriptionAllow == 1) {
                        PrescribeForWesternMedicineTeamActivity.start(
                            this@DoctorTeamImActivity,
                            doctorGroupInfoId,
                            patientId,
                            it.presentDiseaseContent,
                            mType
                        )
                    } else {
                        showToast("您还没有开具处方的权限")
                    }
                }
            }
            2 -> // 住院证
            {
                if (underwayOrder != null) {
                    if (underwayOrder!!.hospitalizedAllow == 1) {
                        // Hospitalization and inspection also need an order id; without one,
                        // nothing opens and no message is shown.
                        if (null != orderId) {
                            HospitalizationCertificateTeamActivity.start(
                                this@DoctorTeamImActivity,
                                patientId,
                                orderId!!,
                                doctorGroupInfoId,
                                mType
                            )
                        }
                    } else {
                        showToast("您还没有开具住院证的权限")
                    }
                }
            }
            3 -> // 检验单
            {
                if (underwayOrder != null) {
                    if (underwayOrder!!.examinationAllow == 1) {
                        if (orderId != null) {
                            ExaminationActivity.start(this, patientId, doctorGroupInfoId,1, orderId!!)
                        }
                    } else {
                        showToast("您还没有开医嘱项目的权限")
                    }
                }
            }
            // Opens the case form for the existing case by its id, with no description or order id
            // and mode 0, while the prompts above pass 1.
            4 -> TeamAddCaseHistory.start(
                this@DoctorTeamImActivity,
                patientId,
                null,
                it.id,
                null,
                0,
                "", "", "",
                doctorGroupInfoId,
                mType
            )
        }
    }
}
