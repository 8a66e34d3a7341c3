/*
 * Builds the doctor's "Mine" tab: a header with the doctor's card, today's counters, a wallet card
 * and a grid of service menu items that open other screens. initView hides rows by user type,
 * fills the menu and wires clicks, and initData then subscribes to the shared MainViewModel and
 * IntegralViewModel. Pull-to-refresh reloads user info, today's counts and the wallet. Each
 * user-info emission rebuilds the menu and asks for nurse permissions, whose reply appends two
 * optional items. The menu list menuItems is shared state that initMenu appends to and the
 * observers clear or extend, so the order of these calls decides what the grid shows.
 */
package com.cydevex.doctor.ui.mine.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentMineBinding
import com.cydevex.doctor.dialog.VerifGoodDialog
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.AppointmentRecordActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderStatus
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.mine.DataStatisticsActivity
import com.cydevex.doctor.ui.mine.DoctorHomepageActivity
import com.cydevex.doctor.ui.mine.EvaluateActivity
import com.cydevex.doctor.ui.mine.InquiryRecordActivity
import com.cydevex.doctor.ui.mine.IntegralActivity
import com.cydevex.doctor.ui.mine.MedicalEscortOrderActivity
import com.cydevex.doctor.ui.mine.NursingOrderActivity
import com.cydevex.doctor.ui.mine.PatientFollowActivity
import com.cydevex.doctor.ui.mine.PrescriptionRecordActivity
import com.cydevex.doctor.ui.mine.QRCodeActivity
import com.cydevex.doctor.ui.mine.QRCodeInputActivity
import com.cydevex.doctor.ui.mine.QRCodeScanActivity
import com.cydevex.doctor.ui.mine.TestAndInspectionActivity
import com.cydevex.doctor.ui.mine.adapter.MineMenuAdapter
import com.cydevex.doctor.ui.mine.adverseevent.AdverseEventListActivity
import com.cydevex.doctor.ui.mine.hospital.HospitalizedLogActivity
import com.cydevex.doctor.ui.mine.knowledge.MineKnowledgeActivity
import com.cydevex.doctor.ui.mine.view.DoctorInfoView
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.doctor.ui.patient.OutpatientActivity
import com.cydevex.doctor.ui.setting.ConsultSettingActivity
import com.cydevex.doctor.ui.setting.SettingActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.MenuItem
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh is handled by the fragment itself through OnRefreshListener, so onRefresh below
 * is the refresh entry point.
 */
class MineFragment : BaseVBFragment<FragmentMineBinding>(), OnRefreshListener {

    /**
     * Scoped to the host activity, so user info, counters and the patient tab signal are shared
     * with the activity's other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var customDoctorInfoView: DoctorInfoView
    /**
     * Backing list for the menu grid; initMenu only appends, so callers clear it first when
     * rebuilding.
     */
    private val menuItems = ArrayList<MenuItem>()
    private val mMenuAdapter by lazy { MineMenuAdapter() }
    private val integralViewModel by viewModels<IntegralViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            // The prescription row shows only when the user type parses to the number 1; any other
            // value or null hides it.
            llPrescription.visibility =
                if (UserInfoManager.getUserType()
                        ?.toInt() == 1
                ) View.VISIBLE else View.GONE
            llService.visibility =
                if (UserInfoManager.isMedicalConsortium()) View.GONE else View.VISIBLE
        }
        initService()
        initDoctorView()
        initMenu()
        initListener()
    }

    private fun initService() {
        mBinding?.run {
            // Only pull-down refresh is enabled; the grid is a fixed list with no paging.
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(this@MineFragment)
            rcyMenu.adapter = mMenuAdapter
        }
        mMenuAdapter.setOnItemClickListener { _, _, position ->
            val item: MenuItem = mMenuAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            serviceClick(item.id)
        }
    }

    private fun initDoctorView() {
        // Must be assigned before the userLiveData observer fires, because that observer calls
        // setDoctorInfo on this lateinit field.
        customDoctorInfoView = DoctorInfoView(requireContext(), 2)
        mBinding?.flyContainer?.addView(customDoctorInfoView)
    }

    private fun initListener() {
        mBinding?.run {
            llConcern.onClick {
                PatientFollowActivity.start(requireContext())
            }
            llClinicalReception.onClick {
                InquiryOrderActivity.start(requireContext(), InquiryOrderStatus.PENDING_CONSULT)
            }
            ivService.onClick {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:" + "000-0000000")
                startActivity(intent)
            }
            llPrescription.onClick {
                PrescriptionRecordActivity.start(requireContext())
            }
            llMyPatient.onClick {
                // Writes 3 into the activity-scoped patientLiveData instead of starting an
                // activity, leaving the reaction to the host activity's observers.
                mainViewModel.patientLiveData.value = 3
            }
            tvIntegralDetails.onClick {
                val intent = Intent(requireContext(), IntegralActivity::class.java)
                // Launched for a result so the wallet reloads when IntegralActivity returns.
                mActivityResultLauncher.launch(intent)
            }
            tvServiceTitle.onClick {
                SettingActivity.start(requireContext())
            }
            tvMineAbout.onClick {
                WebDetailActivity.start(requireContext(), AppConstant.AUTHOR_MAIN_LINK, "关于我们")
            }
            tvMineSetting.onClick {
                SettingActivity.start(requireContext())
            }
            ivMyCode.onClick {
                QRCodeActivity.start(requireContext())
            }
            tvMineEvaluate.onClick {
                EvaluateActivity.start(requireContext())
            }
        }
        // Bound to the view lifecycle; a posted event refetches user info, which then reaches the
        // userLiveData observer and rebuilds the header and menu.
        LiveDataBus.observeString(
            "refresh_doctor_info", viewLifecycleOwner
        ) { mainViewModel.getUserInfo() }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created; the result code is ignored and any return reloads the wallet.
     */
    private val mActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { integralViewModel.getDoctorWallet() }

    override fun initData() {
        mainViewModel.userLiveData.observe(this) {
            // Only this observer ends the refresh animation, so the spinner stops when user info
            // arrives, whatever the counts and wallet requests do.
            mBinding?.refreshLayout?.finishRefresh()
            customDoctorInfoView.setDoctorInfo(it)
            // The user is saved before initMenu runs, so the hisFlag that initMenu reads through
            // UserInfoManager comes from this emission.
            UserInfoManager.saveUserInfo(it?.toJson())
            if (menuItems.isNotEmpty()) {
                menuItems.clear()
            }
            // The rebuild holds only initMenu's items; ids 15 and 16 come back with the
            // nursePermissionLiveData emission this reload asks for. Mall items 9 and 14 now see
            // the emitted user, since initMenu reads userLiveData.value.
            initMenu()
            mainViewModel.getNurseOrderPermission()
        }
        mainViewModel.todayNumberLiveData.observe(this) {
            // A null emission leaves the four counters showing their previous text.
            it?.let { todayNumber ->
                mBinding?.tvPatientNum?.text = todayNumber.patientNum.toString()
                mBinding?.tvWaitReceived?.text = todayNumber.waitReceived.toString()
                mBinding?.tvPrescriptionNum?.text = todayNumber.prescriptionNum.toString()
                mBinding?.tvAttentionNum?.text = todayNumber.attentionNum.toString()

            }
        }
        // The wallet card shows the amounts getWallet loads, with two decimals as IntegralActivity does.
        integralViewModel.getWalletLiveData().observe(this) { wallet ->
            wallet?.let {
                mBinding?.tvBalanceMoney?.text = String.format("%.2f", it.balanceMoney)
                mBinding?.tvFreezeMoney?.text = String.format("%.2f", it.freezeMoney)
            }
        }
        mainViewModel.nursePermissionLiveData.observe(this) { permission ->
            permission?.let {
                if (permission.escortDispatcSwitch == "open") {
                    // The id check keeps a repeated permission emission from adding a second copy
                    // of the item.
                    if (menuItems.filter { it.id == 16 }.isEmpty()) {
                        menuItems.add(
                            MenuItem(
                                16, R.string.medical_escort_order, R.mipmap.medical_escort_order
                            )
                        )
                    }
                }
                if (permission.escortAcceptSwitch == "open") {
                    if (menuItems.filter { it.id == 15 }.isEmpty()) {
                        menuItems.add(
                            MenuItem(
                                15, R.string.nursing_order, R.mipmap.nursing_order
                            )
                        )
                    }
                }
                // With both switches open and a nine-item base menu, 16 and then 15 are appended,
                // giving eleven items with escort before nursing.
                mMenuAdapter.setNewInstance(menuItems)
            }

        }
    }

    /**
     * Starts three independent reloads; their results arrive through the observers in initData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mainViewModel.getUserInfo()
        mainViewModel.orderTodayCount()
        integralViewModel.getDoctorWallet()
    }

    /**
     * Public hook so code holding this fragment can reload the wallet card.
     */
    fun getWallet() {
        integralViewModel.getDoctorWallet()
    }

    /**
     * Example: user type "1", hisFlag "1" and mallWriteAllow 1 give ids
     * 1,3,2,4,5,6,7,8,9,14,10,11,12,13, which is fourteen items; without all three the base is
     * nine (1,3,6,7,8,10,11,12,13).
     */
    private fun initMenu() {
        menuItems.add(MenuItem(1, R.string.mine_homepage, R.mipmap.mine_homepage))
        menuItems.add(MenuItem(3, R.string.mine_inquiry_record, R.mipmap.mine_coupon_ico))
        // Here the user type is compared as the string "1", unlike the numeric check in initView.
        if (UserInfoManager.getUserType() == "1") {
            menuItems.add(MenuItem(2, R.string.mine_prescription_record, R.mipmap.mine_comment_lab))
            val isHisFlag = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.hisFlag
            if (isHisFlag == "1") {
                menuItems.add(MenuItem(4, R.string.input_menu_doctor_project, R.mipmap.mine_menu_inspect))
                menuItems.add(MenuItem(5, R.string.mine_in_hospital, R.mipmap.mine_in_hospital))
            }
        }
        menuItems.add(MenuItem(6, R.string.mine_statistics, R.mipmap.mine_statistics))
        menuItems.add(MenuItem(7, R.string.mine_consult_setting, R.mipmap.mine_consult_setting))
        menuItems.add(MenuItem(8, R.string.mine_ca_setting, R.mipmap.mine_ac))
        // 商城 写权限
        val user = mainViewModel.userLiveData.value
        if (user != null && user.mallWriteAllow == 1) {
            menuItems.add(MenuItem(9, R.string.mine_verification_setting, R.mipmap.mine_verification_setting))
            menuItems.add(MenuItem(14, R.string.mall_order, R.mipmap.icon_appointment_record))
        }
        menuItems.add(MenuItem(10, R.string.mine_science, R.mipmap.mine_knowledge))
        menuItems.add(MenuItem(11, R.string.adverse_event, R.mipmap.icon_adverse_event))
        menuItems.add(MenuItem(12, R.string.menu_outpatient, R.mipmap.icon_mine_outpatient))
        menuItems.add(MenuItem(13, R.string.menu_in_hospital_patient, R.mipmap.icon_mine_inpatient))

        mMenuAdapter.setList(menuItems)
    }


    private fun serviceClick(position: Int) {
        // Ids 1 to 9 open at once; ids 10 to 16 open only when isExamine is true and otherwise
        // show a toast; an unknown id does nothing.
        when (position) {
            1 -> DoctorHomepageActivity.start(requireContext())
            2 -> PrescriptionRecordActivity.start(requireContext())
            3 -> InquiryRecordActivity.start(requireContext())
            4 -> TestAndInspectionActivity.start(requireContext())
            5 -> HospitalizedLogActivity.start(requireContext())
            6 -> DataStatisticsActivity.start(requireContext())

            7 -> ConsultSettingActivity.start(requireContext())
            8 -> CaSignatureActivity.start(requireContext())
            // Id 9 opens the QR scanner, whose result is handled in barcodeLauncher rather than by
            // starting a screen here.
            9 -> goScanPage()
            10 -> {
                if (UserInfoManager.isExamine()) {
                    MineKnowledgeActivity.start(requireContext())
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            11 -> {
                if (UserInfoManager.isExamine()) {
                    AdverseEventListActivity.start(requireContext())
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            12 -> {
                if (UserInfoManager.isExamine()) {
                    OutpatientActivity.start(requireContext(), 0)
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            13 -> {
                if (UserInfoManager.isExamine()) {
                    OutpatientActivity.start(requireContext(), 1)
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            14 -> {
                if (UserInfoManager.isExamine()) {
                    AppointmentRecordActivity.start(requireContext())
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            15 -> {
                if (UserInfoManager.isExamine()) {
                    NursingOrderActivity.start(requireContext())
                } else {
                    showToast("您的资料还在审核中")
                }
            }
            16 -> {
                if (UserInfoManager.isExamine()) {
                    MedicalEscortOrderActivity.start(requireContext())
                } else {
                    showToast("您的资料还在审核中")
                }
            }
        }
    }

    private fun goScanPage() {
        val options = ScanOptions()
        //只识别二维码
        options.setDesiredBarcodeFormats("QR_CODE")
        options.setPrompt("")
        // Camera 0 is requested, and the scan runs in QRCodeScanActivity instead of the library's
        // default screen.
        options.setCameraId(0)
        //设置扫描成功声音
        options.setBeepEnabled(false)
        //生成的扫描截图是否保存
        options.setBarcodeImageEnabled(true)
        //禁止横向竖向切换,固定方向
        options.setOrientationLocked(true)
        //指定扫描Activity
        options.setCaptureActivity(QRCodeScanActivity::class.java)
        //扫描的最终处理在callback
        barcodeLauncher.launch(options)
    }

    private val barcodeLauncher = registerForActivityResult(ScanContract()
    ) { result ->
        LogUtil.d("scan result:" + result.contents)
        // An empty or null result, as when the scan is cancelled, is ignored without a toast.
        if (!result.contents.isNullOrEmpty()) {
            // The whole string must be one to twelve digits: "123456" opens QRCodeInputActivity,
            // while "ABC123" or a thirteen-digit code gets the toast.
            if (result.contents.matches("\\d{1,12}".toRegex())) {
                QRCodeInputActivity.start(requireContext(), result.contents)
            } else {
                showToast("请扫描正确的核销码")
            }
        }
    }

    private fun showVerifDialog() {
        // Builds and shows the dialog against the host activity.
        VerifGoodDialog.Builder(requireActivity()).create().show()
    }

}
