/*
 * Drives the doctor home screen: initView builds the views, adapters and click handlers, and
 * initData then subscribes to the shared and local view models and the event bus before sending
 * the first requests. Responses come back through LiveData observers that fill the doctor card,
 * the counters, the task-type filter chips and the to-do list, and cache dictionary values for
 * other screens. Every refresh path runs through loadUrgencyData, which requests the to-do list,
 * today's counts and the user again. So the user observer, with its redirects to profile or phone
 * editing, runs after each reload. Menu and to-do clicks are routed by numeric ids to other
 * screens, dialogs or the QR scanner.
 */
package com.cydevex.doctor.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnDialogBottomClick
import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.databinding.FragmentHomeBinding
import com.cydevex.doctor.dialog.InquiryOrderDialog
import com.cydevex.doctor.dialog.RefusalDialog
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.consultation.ConsultationCenterActivity
import com.cydevex.doctor.ui.consultation.ConsultationDetailsActivity
import com.cydevex.doctor.ui.home.AppointmentRecordActivity
import com.cydevex.doctor.ui.home.DoctorListActivity
import com.cydevex.doctor.ui.home.KnowledgeCenterActivity
import com.cydevex.doctor.ui.home.adapter.ExigencyAdapter
import com.cydevex.doctor.ui.home.adapter.ExigencyMenuAdapter
import com.cydevex.doctor.ui.home.adapter.HomeMenuAdapter
import com.cydevex.doctor.ui.home.consulation.ConsultationTreatmentDetailActivity
import com.cydevex.doctor.ui.home.follow.FollowUpActivity
import com.cydevex.doctor.ui.home.fragment.helper.DictionariesHelperMgr
import com.cydevex.doctor.ui.home.hospital.HospitalReviewManager
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderStatus
import com.cydevex.doctor.ui.home.mediacare.MedicalCareActivity
import com.cydevex.doctor.ui.home.mediacare.MedicalCareOrderActivity
import com.cydevex.doctor.ui.home.remote.RemoteWRoundInfoActivity
import com.cydevex.doctor.ui.home.view.InquiryInfoView
import com.cydevex.doctor.ui.home.viewmodel.HomeViewModel
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.message.NotificationActivity
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.mine.EditUserDataActivity
import com.cydevex.doctor.ui.mine.QRCodeInputActivity
import com.cydevex.doctor.ui.mine.QRCodeScanActivity
import com.cydevex.doctor.ui.mine.view.AuditStatus
import com.cydevex.doctor.ui.mine.view.DoctorInfoView
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.OutpatientActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.WebRXExamineActivity
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.setting.ModifyPhoneActivity
import com.cydevex.doctor.ui.team.TeamListActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.AllDictionariesWarp
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.InquiryMessage
import com.cydevex.framework.model.MenuItem
import com.cydevex.framework.model.TodayNumber
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Home tab fragment that also serves as the pull-to-refresh listener of its own refresh layout.
 */
class HomeFragment : BaseVBFragment<FragmentHomeBinding>(), OnRefreshListener {

    /**
     * The home, inquiry-order and patient view models are scoped to this fragment, while
     * MainViewModel is shared with the host activity so user and dictionary data are loaded once
     * for all tabs.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * orderId and patientId hold the values from the last "5" to-do click; the inquiryCaseLiveData
     * observer reads them and falls back to empty strings while they are null.
     */
    private var orderId: String? = null
    private var patientId: String? = null
    /**
     * Comma-joined values of the selected task-type chips, for example "1,3"; an empty string
     * means no filter chip is selected.
     */
    private var tags = ""
    /**
     * Rebuilt from the adapter's selected items on every chip toggle, so it never keeps values
     * that have been deselected.
     */
    private val tagsId = ArrayList<String>()
    private val menuItems = ArrayList<MenuItem>()
    /**
     * Guards the redirect to profile editing so repeated user updates open it only once; onRefresh
     * sets it back to true.
     */
    private var canSkip = true
    /**
     * Parsed from UserInfoManager in initView; 1 shows the top menu and the patient chat page, and
     * 3 hides the call-police bar.
     */
    private var userType = 1

    /**
     * 记录接诊的会诊或图文问诊
     */
    private var currentInquiry: InquiryMessage? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in initView.
     */
    private val doctorInfoView: DoctorInfoView by lazy {
        DoctorInfoView(requireContext(), 1)
    }

    private val inquiryInfoView: InquiryInfoView by lazy {
        InquiryInfoView(requireContext())
    }

    /**
     * 首页顶部菜单
     */
    private val homeMenuAdapter: HomeMenuAdapter by lazy {
        HomeMenuAdapter()
    }

    private val exigencyMenuAdapter: ExigencyMenuAdapter by lazy {
        ExigencyMenuAdapter()
    }

    /**
     * 数据适配器
     */
    private val exigencyAdapter: ExigencyAdapter by lazy {
        ExigencyAdapter()
    }

    /**
     * 扫码核销码
     */
    private val qrCodeScanLauncher = registerForActivityResult(ScanContract()) { result ->
        val contents = result.contents
        if (contents.isNullOrEmpty()) return@registerForActivityResult
        if (!contents.matches(Regex("\\d{1,12}"))) {
            showToast("请扫描正确的核销码")
            return@registerForActivityResult
        }

        QRCodeInputActivity.start(requireContext(), contents)
    }

    /**
     * Sets up the views once; initData then supplies the data through observers.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            // 配置刷新组件
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(this@HomeFragment)

            // The doctor card and the inquiry summary are custom views added into placeholder
            // containers, not inflated from the layout.
            flyContainer.addView(doctorInfoView)
            flyInquiryInfo.addView(inquiryInfoView)

            emptyView.setText("暂无待办")
        }

        // 配置菜单
        mBinding?.rcyMenu?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Binds the page indicator to the horizontal menu list so it follows scrolling.
            mBinding?.indicator?.setWithRecyclerView(this, 0)
            adapter = homeMenuAdapter
        }

        mBinding?.rcyInformation?.apply {
            adapter = exigencyAdapter
        }

        mBinding?.rcyExigencyMenu?.apply {
            adapter = exigencyMenuAdapter
        }

        mBinding?.relNotification?.onClick {
            NotificationActivity.start(requireContext())
        }

        mBinding?.llCallPolice?.onClick {
            // Dials the hospital's alarm number from the cached user's hospital config; nothing
            // happens when the config or the number is null. ACTION_DIAL only fills the dialer and
            // needs no call permission.
            val phone = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.alarmCall
            phone?.let {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$it")
                startActivity(intent)
            }
        }

        homeMenuAdapter.setOnItemClickListener { _, _, position ->
            onMenuClick(position)
        }

        exigencyAdapter.setOnItemClickListener { _, _, position ->
            handleUrgencyItemClick(position)
        }

        // Toggles a task-type filter chip and reloads the to-do list with every selected chip's
        // value. For example, selecting chips with values "2" and "5" gives tags "2,5".
        exigencyMenuAdapter.setOnItemClickListener { _, _, position ->

            val item = exigencyMenuAdapter.getItemOrNull(position) ?: return@setOnItemClickListener

            // 切换状态（点亮/熄灭）
            item.isSelect = !item.isSelect
            exigencyMenuAdapter.notifyItemChanged(position)

            tagsId.clear()
            tagsId.addAll(exigencyMenuAdapter.data.filter { it.isSelect }.map { it.value })
            tags = tagsId.joinToString(",")
            loadUrgencyData()

        }

        // A missing user type counts as "1", the regular doctor role here.
        userType = (UserInfoManager.getUserType() ?: "1").toInt()

        mBinding?.llMenu?.visibility = if (userType == 1) View.VISIBLE else View.GONE

        // The menu is built only for type 1; otherwise menuItems stays empty and the user observer
        // never builds it either.
        if (mBinding?.llMenu?.visibility == View.VISIBLE) initMenuItems()

    }

    /**
     * Builds the top menu in a fixed order, adding the hospital-review, verification and
     * mall-order entries only when the user's permission flags equal 1. If the user has not loaded
     * yet, value is null and those entries are left out until the user observer calls this again.
     */
    private fun initMenuItems() {
        menuItems.clear()

        val user = mainViewModel.userLiveData.value

        // Ids here must match the branches of onMenuClick.
        menuItems.add(MenuItem(1, R.string.menu_medical_care_home, R.mipmap.icon_yh))
        if (user?.hospitalizedLogAuditAllow == 1) {
            menuItems.add(
                MenuItem(
                    11,
                    R.string.menu_medical_hospital_review,
                    R.mipmap.menu_hospital_review
                )
            )
        }

        // 有权限才可以看
        if (user?.mallWriteAllow == 1) {
            menuItems.add(MenuItem(7, R.string.mine_verification_setting, R.mipmap.icon_verif_qrcode_home))
            menuItems.add(MenuItem(10, R.string.mall_order, R.mipmap.mine_appointment_record))
        }
        menuItems.add(MenuItem(3, R.string.knowledge_center, R.mipmap.icon_knowledge_center))
        menuItems.add(MenuItem(6, R.string.menu_common_tools, R.mipmap.icon_common_tools))
        menuItems.add(MenuItem(5, R.string.menu_doctor_team, R.mipmap.icon_team_doctors))
        menuItems.add(MenuItem(2, R.string.chronic_disease_follow_up, R.mipmap.icon_chronic_disease_follow_up))
        menuItems.add(MenuItem(4, R.string.consultation_center, R.mipmap.icon_consultation))
        menuItems.add(MenuItem(8, R.string.menu_outpatient, R.mipmap.icon_mine_outpatient))
        menuItems.add(MenuItem(9, R.string.menu_in_hospital_patient, R.mipmap.icon_mine_inpatient))

        homeMenuAdapter.setList(menuItems)
    }

    /**
     * 菜单点击事件处理
     * @param position 点击的位置
     */
    private fun onMenuClick(position: Int) {
        // A null item from an out-of-range position ends the click silently.
        val item = homeMenuAdapter.getItemOrNull(position) ?: return
        when (item.id) {
            1 -> {
                MedicalCareActivity.start(requireContext())
            }

            2 -> {
                FollowUpActivity.start(requireContext())
            }

            3 -> {
                KnowledgeCenterActivity.start(requireContext())
            }

            4 -> {
                // The consultation center is blocked with a toast until the doctor's data has
                // passed review.
                if (!UserInfoManager.isExamine()) {
                    showToast("您的资料还在审核中")
                    return
                }
                ConsultationCenterActivity.start(requireContext())
            }

            5 -> {
                TeamListActivity.start(requireContext())
            }

            6 -> {
                // Opens the tools web page in the shared web container with a fixed title.
                WebDetailActivity.start(requireContext(), AppConstant.TOOLS_URl, "常用工具")
            }

            7 -> {
                launcherQrcodeScan()
            }

            8 -> {
                // The same outpatient screen serves both entries; 0 opens outpatients and 1
                // inpatients.
                OutpatientActivity.start(requireContext(), 0)
            }

            9 -> {
                OutpatientActivity.start(requireContext(), 1)
            }

            10 -> {
                AppointmentRecordActivity.start(requireContext())
            }

            11 -> {
                HospitalReviewManager.start(requireContext())
            }

            else -> {}
        }
    }

    /**
     * Subscribes to all observers before sending the first requests, so every response finds a
     * receiver. The loading shown here is dismissed by the first to-do list result.
     */
    override fun initData() {
        showLoading()
        // Each user update refreshes the header and re-checks the redirects, and rebuilds the menu
        // so permission-gated entries follow the user. The non-empty check keeps the menu unbuilt
        // for users whose menu is hidden.
        mainViewModel.userLiveData.observe(viewLifecycleOwner) { doctorInfo ->
            if (doctorInfo != null) {
                handleUserLiveData(doctorInfo)
            }

            if (menuItems.isNotEmpty()) {
                initMenuItems()
            }
        }

        mainViewModel.todayNumberLiveData.observe(viewLifecycleOwner) { todayNumber ->
            if (todayNumber != null) {
                handleTodayNumberLiveData(todayNumber)
            }
        }
        mainViewModel.hospitalDictionariesLiveData.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                handleHospitalDictionariesLiveData(item)
            }
        }

        // An empty dictionary list is ignored so the chips already shown are not cleared.
        mainViewModel.dictionariesLiveData.observe(viewLifecycleOwner) { item ->
            if (item != null && item.isNotEmpty()) {
                handleDictionariesLiveData(item)
            }
        }

        mainViewModel.allDictionariesLiveData.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                handleAllDictionariesData(item)
            }
        }

        // A null list also goes through, so the empty view shows when no to-do items come back.
        homeViewModel.doctorUrgencyLiveData.observe(viewLifecycleOwner) { data ->
            handleDoctorUrgencyData(data)
        }
        // A turn-down result only ends the loading and reloads the list; the result value itself
        // is not read.
        inquiryOrderViewModel.turnDownLiveData.observe(viewLifecycleOwner)
        { _ ->
            dismissLoading()
            loadUrgencyData()
        }
        inquiryOrderViewModel.receptionLiveData.observe(viewLifecycleOwner) { isSuccess ->
            handleReceptionResult(isSuccess)
        }
        patientViewModel.inquiryCaseLiveData.observe(viewLifecycleOwner) { data ->
            dismissLoading()
            data?.let {
                jumpToAddCaseHistory(
                    patientId ?: "",
                    data.diseaseDescription ?: "",
                    data.id,
                    orderId ?: ""
                )
            }

        }

        // Each of these bus events, from this or other screens, reloads the to-do list, today's
        // counts and the user.
        LiveDataBus.observeString("refuse_rx", viewLifecycleOwner) {
            loadUrgencyData()
        }

        LiveDataBus.observeString("refuse_rx_examine", viewLifecycleOwner) {
            loadUrgencyData()
        }

        LiveDataBus.observeString("refresh_launch", viewLifecycleOwner) {
            loadUrgencyData()
        }

        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) {
            loadUrgencyData()
        }

        LiveDataBus.observeString("refuse_reception", viewLifecycleOwner) {
            loadUrgencyData()
        }

        LiveDataBus.observeString("clinical_reception", viewLifecycleOwner) {
            loadUrgencyData()
        }
        // Hospital config, task-type dictionaries and all dictionaries are requested once here; of
        // these, pull-to-refresh requests only the task types again.
        mainViewModel.getHospitalDictionaries()
        mainViewModel.getUrgencyDoctorDictionaries()
        mainViewModel.getAllDictionaries()
        loadUrgencyData()
    }

    /**
     * 加载紧急事项数据
     */
    private fun loadUrgencyData() {
        // Trailing commas are removed; when that leaves nothing, the untrimmed string is sent
        // instead.
        val tags = tags.trimEnd(',').ifEmpty { tags }
        homeViewModel.getDoctorUrgency(tags)
        mainViewModel.orderTodayCount()
        mainViewModel.getUserInfo()
    }

    /**
     * 处理事项数据
     */
    private fun handleDoctorUrgencyData(urgencyList: List<DoctorUrgency>?) {
        // Ends the loading shown in initData or before an accept or refuse request.
        dismissLoading()
        mBinding?.emptyView?.visibility =
            if (urgencyList.isNullOrEmpty()) View.VISIBLE else View.GONE

        exigencyAdapter.setList(urgencyList)
    }

    /**
     * A null result only ends the loading. On success, the bus event refreshes every observer of
     * "clinical_reception", this fragment included. The fragment then opens the chat for the
     * inquiry that was stored when the dialog button was pressed.
     */
    private fun handleReceptionResult(isSuccess: Boolean?) {
        dismissLoading()
        isSuccess?.let {
            if (it) {
                LiveDataBus.post("clinical_reception", "clinical_reception")
                currentInquiry?.let { inquiry ->
                    jumpToChatPage(inquiry)
                }
            }
        }
    }

    /**
     * 加载用户数据
     */
    private fun handleUserLiveData(doctorInfo: User) {
        // Fills the header, the doctor card and the inquiry summary before checking the redirects.
        mBinding?.tvHospitalName?.text = doctorInfo.getHospitalNameString()
        doctorInfoView.setDoctorInfo(doctorInfo)
        inquiryInfoView.refreshData()

        val auditStatus = doctorInfo.auditStatus
        val mobile = doctorInfo.mobile

        // The top activity is checked so that no redirect screen is opened on top of itself while
        // it is already showing.
        val currentActivity = ActivityUtils.getTopActivity()

        // 资料未填写 && 当前不在资料编辑界面则跳转
        if ((auditStatus == AuditStatus.REJECTED.statusCode || auditStatus == AuditStatus.PENDING.statusCode)
            && currentActivity !is EditUserDataActivity
        ) {
            if (canSkip) {//防止界面重复跳转
                canSkip = false
                EditUserDataActivity.start(requireContext(), auditStatus, doctorInfo.auditReason)
            }
            // When profile data must be completed, the phone check is skipped until the profile is
            // no longer rejected or pending.
            return
        } else {
            // 手机号为空 && 当前不在手机号界面则跳转
            if (TextUtils.isEmpty(mobile) && currentActivity !is ModifyPhoneActivity) {
                // This redirect has no canSkip guard, so it can open again on any later user
                // update while the mobile number is empty and the phone screen is not on top.
                ModifyPhoneActivity.start(requireContext())
            }
        }
    }

    /**
     * Caches the task-type list as JSON and shows it as filter chips. setNewInstance replaces the
     * chip data, so earlier chip selections are dropped; the tags string is only rebuilt on the
     * next chip click.
     */
    private fun handleDictionariesLiveData(dictList: List<Dictionaries>) {
        DictionariesManager.saveDoctorUrgencyBacklogType(dictList.toJson())
        // 数据字典（任务类型）
        exigencyMenuAdapter.setNewInstance(dictList.toMutableList())
    }

    /**
     * 加载今日数据
     */
    private fun handleTodayNumberLiveData(todayNumber: TodayNumber) {
        // The red dot shows only for a positive unread count; 0 hides it.
        mBinding?.imgMessage?.visibility =
            if (todayNumber.unreadMsgNum > 0) View.VISIBLE else View.GONE
        inquiryInfoView.setInquiryInfo(todayNumber)
        // 待护士执行数 > 0 且 userType 不为 3 时显示
        mBinding?.llCallPolice?.visibility =
            if (todayNumber.nurseWaitExecutionNum > 0 && userType != 3) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }

    private fun handleHospitalDictionariesLiveData(
        dictList: List<HospitalConfigDictionaries>
    ) {
        // 只需要关心 会诊 带出病历 和医生拨打电话提示语 顺便做个缓存
        val item = dictList.firstOrNull { it.paramsKey == "consultation.casehistory.flag" }
        if (item != null) {
            DictionariesManager.saveConsultationFlag(item.paramsValue)
        }
        val item2 = dictList.firstOrNull { it.paramsKey == "consultation.phone.doctor.prompt" }
        if (item2 != null) {
            DictionariesManager.saveConsultationPhoneDoctorPrompt(item2.paramsValue)
        }
    }

    /**
     * Opens the case-history editor; comeType 2 marks the home screen as the source, and the name,
     * avatar and account default to empty strings.
     */
    private fun jumpToAddCaseHistory(
        patientId: String = "",
        diseaseDesc: String = "",
        caseId: String?,
        orderId: String = "",
        comeType: Int = 2, //页面来源  1, 问诊聊天 2,首页
        patientName: String = "",
        patientAvatar: String = "",
        patientAccid: String = "",
    ) {
        AddInquiryCaseHistory.start(
            requireContext(), patientId, diseaseDesc,
            caseId, orderId, comeType, patientName,
            patientAvatar, patientAccid
        )
    }

    /**
     * 跳转到问诊会话
     */
    private fun jumpToChatPage(inquiry: InquiryMessage) {
        // Type 1 opens a direct chat whose page depends on userType; any other type opens the
        // inquiry order list on the ongoing tab.
        if (inquiry.consultationType == 1) {
            val userInfo = UserInfo(
                inquiry.patientWyyxAccId,
                inquiry.patientName,
                inquiry.patientAvatar
            )
            if (userType == 1) {
                PatientChatActivity.start(
                    requireContext(),
                    userInfo,
                    inquiry.patientId
                )
            } else {
                PractitionerToPatientChatActivity.start(
                    requireContext(),
                    userInfo,
                    inquiry.patientId
                )
            }
        } else {
            InquiryOrderActivity.start(requireContext(), InquiryOrderStatus.ONGOING_CONSULT)
        }
    }

    /**
     * 扫码核销码
     */
    private fun launcherQrcodeScan() {
        // Scans only QR codes with camera 0, silent and in a locked orientation, using the app's
        // own capture screen; the launcher's callback handles the result.
        val scanOptions = ScanOptions()
            .setDesiredBarcodeFormats("QR_CODE")
            .setPrompt("")
            .setCameraId(0)
            .setBeepEnabled(false)
            .setBarcodeImageEnabled(true)
            .setOrientationLocked(true)
            .setCaptureActivity(QRCodeScanActivity::class.java)
        qrCodeScanLauncher.launch(scanOptions)
    }

    /**
     * canSkip is reset so a pending profile redirect can open again. finishRefresh runs right
     * after the requests are sent, so the spinner does not wait for the data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        canSkip = true
        //加载紧急事项数据
        loadUrgencyData()
        mainViewModel.getUrgencyDoctorDictionaries()
        refreshLayout.finishRefresh()
    }

    private fun handleAllDictionariesData(item: AllDictionariesWarp) {
        DictionariesHelperMgr.saveAllDictionariesData(item)
    }

    /**
     * Routes a to-do item by its type; 7, 9 and 10, and any other unlisted type, do nothing on
     * click.
     */
    private fun handleUrgencyItemClick(position: Int) {
        // type  1，图文咨询；2，处方；3，报告单；4，医嘱；5，转诊续方； 6，处方复方   7，用药提醒 8，调理计划 9，调理反馈未解决 10，报告单 11,院周
        val exigency = exigencyAdapter.getItemOrNull(position) ?: return
        when (exigency.type) {
            1 -> {
                showInquiryOrderDialog(exigency.businessId)
            }

            2, 6 -> {
                // The item's business id is appended to the prescription URL. Type 6 passes 1 to
                // the review screen (a review dialog, as isOpenDialog suggests), and type 2 passes
                // 0.
                val rxUrl = AppConstant.RX_DETAILS + exigency.businessId
                val isOpenDialog = exigency.type == 6
                WebRXExamineActivity.start(
                    requireContext(),
                    rxUrl,
                    "处方详情",
                    exigency.businessId,
                    if (isOpenDialog) 1 else 0
                )
            }

            3 -> {
                ConsultationDetailsActivity.start(
                    requireContext(),
                    exigency.businessId,
                    2
                )
            }

            4 -> {
                MedicalCareOrderActivity.start(requireContext(), exigency.businessId)
            }

            5 -> {
                // Stores the patient and order ids in the fields that the case-history observer
                // reads later.
                patientId = exigency.message.patientId
                orderId = exigency.businessId

                jumpToAddCaseHistory(
                    patientId ?: "",
                    exigency.message.diseaseDescriptionText,
                    null,
                    orderId ?: "",
                    patientName = exigency.message.patientName,
                    patientAvatar = exigency.message.patientAvatar,
                    patientAccid = exigency.message.patientWyyxAccid,
                )
            }

            8 -> {
                ConsultationTreatmentDetailActivity.start(requireContext(), exigency.businessId)
            }

            11 -> {
                RemoteWRoundInfoActivity.start(requireContext(), exigency.businessId)
            }

        }

    }

    /**
     * Shows the inquiry dialog for an order. The chosen inquiry is stored before any action so a
     * later accept result can open its chat. Accepting first requires a CA signature, otherwise
     * the signature page opens and no request is sent. Refusing opens a reason dialog, and its
     * callback sends status 2 with the reason.
     */
    private fun showInquiryOrderDialog(orderId: String) {
        val onRefusalButtonClick: OnRefusalButtonClick = object : OnRefusalButtonClick {
            override fun onButtonCallBack(orderId: String, msg: String) {
                showLoading()
                inquiryOrderViewModel.clinicalReception(orderId, 2, msg)
            }
        }

        val dialogClick: OnDialogBottomClick = object : OnDialogBottomClick {
            override fun onDialogButtonCallBack(inquiry: InquiryMessage, msgType: String) {
                currentInquiry = inquiry
                when (msgType) {
                    "Reception" -> {
                        if (!UserInfoManager.isCASignature()) {
                            CaSignatureActivity.start(requireContext())
                            return
                        }
                        showLoading()
                        inquiryOrderViewModel.clinicalReception(inquiry.orderId, 1)
                    }

                    "Treatment" -> {
                        DoctorListActivity.start(
                            requireContext(),
                            2,
                            inquiry.orderId
                        )
                    }

                    "Refusal" -> {
                        // The refusal dialog gets this method's orderId, the id the inquiry dialog
                        // was opened with.
                        RefusalDialog.Builder(requireActivity(),
                            orderId,
                            onRefusalButtonClick).create().show()
                    }
                }
            }
        }
        InquiryOrderDialog.Builder(requireActivity(),
            orderId,
            dialogClick).create().show()
    }

}
