/*
 * Drives a doctor's home screen: a profile header, a horizontal tool menu, selectable urgency
 * filter tags and a list of pending urgency items. initData fires the view-model requests and
 * observes their LiveData, and each result is pushed into an adapter, a view or a stored field.
 * The user-info result fills doctorUser, which gates the management and urgency-item navigations
 * through checkPermissionAndStartActivity and the transfer QR dialog. Toggling a filter tag
 * rebuilds the comma-joined tags string and reloads urgencies. Pull-to-refresh and
 * "refresh_message" bus events also reload urgencies.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentTreatmentHomeBinding
import com.cydevex.doctor.dialog.MyTransferQrcodeDialog
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.adapter.ExigencyAdapter
import com.cydevex.doctor.ui.home.adapter.ExigencyMenuAdapter
import com.cydevex.doctor.ui.home.adapter.HomeMenuAdapter
import com.cydevex.doctor.ui.home.consulation.ConsultationApplyActivity
import com.cydevex.doctor.ui.home.consulation.ConsultationManageActivity
import com.cydevex.doctor.ui.home.consulation.ConsultationTreatmentDetailActivity
import com.cydevex.doctor.ui.home.fragment.helper.DictionariesHelperMgr
import com.cydevex.doctor.ui.home.remote.RemoteWRManagerActivity
import com.cydevex.doctor.ui.home.remote.RemoteWRoundApplyActivity
import com.cydevex.doctor.ui.home.remote.RemoteWRoundInfoActivity
import com.cydevex.doctor.ui.home.transfer.InformationTransferSecondActivity
import com.cydevex.doctor.ui.home.transfer.TransferManageActivity
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.doctor.ui.message.NotificationActivity
import com.cydevex.doctor.ui.mine.QRCodeInputActivity
import com.cydevex.doctor.ui.mine.QRCodeScanActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.AllDictionariesWarp
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.model.MenuItem
import com.cydevex.framework.model.ServicePermission
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TreatmentHomeFragment : BaseVBFragment<FragmentTreatmentHomeBinding>(), OnRefreshListener {
    /**
     * Stays null until userLiveData delivers a user; until then permission-gated clicks and the QR
     * dialog silently do nothing.
     */
    private var doctorUser: User? = null
    private val exigencyMenuAdapter by lazy { ExigencyMenuAdapter() }
    private val exigencyAdapter by lazy { ExigencyAdapter() }
    private val treatmentMenuAdapter by lazy { HomeMenuAdapter() }
    private val menuItems = mutableListOf<MenuItem>()
    private var dictionariesSort: MutableList<Dictionaries> = mutableListOf()
    /**
     * Values of the currently selected filter tags, rebuilt from scratch on every toggle.
     */
    private var tagsId: MutableList<String> = mutableListOf()
    /**
     * Comma-joined form of tagsId sent to getDoctorUrgency; an empty string when no tag is
     * selected.
     */
    private var tags: String = ""
    /**
     * Last non-null transfer QR payload; while empty, showQrCodeDialog returns without showing
     * anything.
     */
    private var qrcodeData: String = ""
    /**
     * Both view models are activity-scoped, so their LiveData and state outlive this fragment's
     * view.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val treatmentViewModel by activityViewModels<TreatmentViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(this@TreatmentHomeFragment)
            relNotification.onClick {
                NotificationActivity.start(requireContext())
            }
            llInquiryTitle.onClick {
                toReferralManagement()
            }
            llMyPharmacy.onClick {
                toConsultationManagement()
            }
            llPrescriptionTemplate.onClick {
                toRemoteRoundManagement()
            }
            emptyView.setText("暂无待办")
        }
        mBinding?.apply {
            // The tool menu scrolls horizontally, and the indicator is bound to that same
            // RecyclerView.
            rcyMenu.layoutManager = LinearLayoutManager(rcyMenu.context, RecyclerView.HORIZONTAL, false)
            indicator.setWithRecyclerView(rcyMenu, 0)
            rcyMenu.adapter = treatmentMenuAdapter
            rcyExigencyMenu.adapter = exigencyMenuAdapter
            rcyInformation.adapter = exigencyAdapter
        }

        // Only ids 1 and 6, the two MenuItems built in initData, have handlers; any other id is
        // ignored.
        treatmentMenuAdapter.setOnItemClickListener { adapter, _, position ->
            val menuItem = treatmentMenuAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            when (menuItem.id) {
                1 -> {
                    showQrCodeDialog()
                }

                6 -> {
                    WebDetailActivity.start(requireContext(), AppConstant.TOOLS_URl, "常用工具")
                }
            }
        }
        exigencyMenuAdapter.setOnItemClickListener { adapter, _, position ->
            val dictionaries = exigencyMenuAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Flips the tapped tag in place, then recomputes the whole selection in adapter order.
            // For example, selected values "3" and "5" give tags "3,5" before the list reloads.
            dictionaries.isSelect = !dictionaries.isSelect
            exigencyMenuAdapter.notifyItemChanged(position)
            val lastList = exigencyMenuAdapter.data.filter { it.isSelect }
            tagsId.clear()
            tagsId.addAll(lastList.map { it.value })
            tags = tagsId.joinToString(",")
            getUrgency()
        }
        exigencyAdapter.setOnItemClickListener { adapter, _, position ->
            val urgency = exigencyAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Urgency type codes choose the screen: 7 and 10 both open the referral detail, 8
            // consultation, 9 consultation apply, 11 and 12 remote rounds. Any other type is
            // ignored.
            when (urgency.type) {
                7 -> {
                    referralOrDiagnosisManagement(urgency)
                }

                8 -> {
                    consultationManagement(urgency)
                }

                9 -> {
                    consultationManagementApply(urgency)
                }

                10 -> {
                    referralOrDiagnosisManagement(urgency)
                }

                11, 12 -> {
                    remoteWardRoundManagement(urgency)
                }
            }
        }
    }

    override fun initData() {
        // Requests start before the observers below are registered, but LiveData hands its latest
        // value to a new active observer, so a result that arrives early is still received.
        getUrgency()
        mainViewModel.getAreaList()
        mainViewModel.getAllDictionaries()
        treatmentViewModel.getTransferQrCode()
        mainViewModel.getYltDoctorDictionaries()
        menuItems.add(
            MenuItem(
                1,
                R.string.menu_my_transfer_code,
                R.mipmap.icon_qr_code
            )
        )
        menuItems.add(
            MenuItem(
                6,
                R.string.menu_common_tools,
                R.mipmap.icon_common_tools
            )
        )
        treatmentMenuAdapter.setNewInstance(menuItems)
        // A null value is ignored, so the previously loaded code is kept.
        treatmentViewModel.transferQrcodeLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                qrcodeData = it
            }
        }
        mainViewModel.areaLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                DictionariesManager.saveAreaList(it.toJson())
            }
        }

        mainViewModel.dictionariesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleExigencyMenuData(it.toMutableList())
            }
        }
        mainViewModel.doctorUrgencyLiveData.observe(viewLifecycleOwner) {
            // Null is passed through on purpose, so a failed or empty load still hides the loading
            // state and shows the empty view.
            handleUrgencyListData(it?.toMutableList())
        }
        mainViewModel.userLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleUserInfoData(it)
            }
        }
        mainViewModel.allDictionariesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleAllDictionariesData(it)
            }
        }
        // Any string posted on this bus key reloads the urgency list and the user info.
        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) {
            getUrgency()
        }
    }

    private fun toRemoteRoundManagement() {
        checkPermissionAndStartActivity(ServicePermission.REMOTE_ROUND_SERVICE) {
            RemoteWRManagerActivity.start(requireContext())
        }
    }

    private fun toConsultationManagement() {
        checkPermissionAndStartActivity(ServicePermission.CONSULTATION_SERVICE) {
            ConsultationManageActivity.start(requireContext())
        }
    }

    private fun toReferralManagement() {
        checkPermissionAndStartActivity(ServicePermission.REFERRAL_SERVICE) {
            TransferManageActivity.start(requireContext())
        }
    }

    private fun referralOrDiagnosisManagement(urgency: DoctorUrgency) {
        checkPermissionAndStartActivity(ServicePermission.REFERRAL_SERVICE) {
            // Opens the referral detail for the item's businessId.
            InformationTransferSecondActivity.start(requireContext(), null, 2, urgency.businessId)
        }
    }

    private fun consultationManagement(urgency: DoctorUrgency) {
        checkPermissionAndStartActivity(ServicePermission.CONSULTATION_SERVICE) {
            // Medical-consortium users are sent to the consultation management list instead of the
            // single item's detail.
            if (UserInfoManager.isMedicalConsortium()) {
                ConsultationManageActivity.start(requireContext())
            } else {
                ConsultationTreatmentDetailActivity.start(requireContext(), urgency.businessId)
            }
        }
    }

    private fun remoteWardRoundManagement(urgency: DoctorUrgency) {
        checkPermissionAndStartActivity(ServicePermission.REMOTE_ROUND_SERVICE) {
            // Type 12 opens the apply screen for the item; type 11 opens its info screen.
            if (urgency.type == 12) {
                RemoteWRoundApplyActivity.start(requireContext(), urgency.businessId)
            } else {
                RemoteWRoundInfoActivity.start(requireContext(), urgency.businessId)
            }
        }
    }

    private fun consultationManagementApply(urgency: DoctorUrgency) {
        checkPermissionAndStartActivity(ServicePermission.CONSULTATION_SERVICE) {
            ConsultationApplyActivity.start(requireContext(), urgency.businessId)
        }
    }

    private fun checkPermissionAndStartActivity(
        permission: ServicePermission,
        startActivityAction: () -> Unit,
    ) {
        // With no user loaded yet, nothing happens and no toast is shown. The toast below appears
        // only for a known user who lacks the permission, and it names that permission by
        // permission.value.
        doctorUser ?: return
        if (doctorUser!!.hasPermission(permission)) {
            startActivityAction()
        } else {
            showToast("您暂无${permission.value}权限")
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getUrgency()
        mainViewModel.getYltDoctorDictionaries()
        // The refresh spinner is closed right away rather than when the requests finish, so data
        // may arrive after it disappears.
        refreshLayout.finishRefresh()
    }

    private fun handleExigencyMenuData(list: MutableList<Dictionaries>) {
        exigencyMenuAdapter.setNewInstance(list)
    }

    private fun handleUrgencyListData(list: MutableList<DoctorUrgency>?) {
        // Runs on every urgency result, including null, so the loading state is cleared however
        // the request ended.
        dismissLoading()
        // An empty or null list shows the empty view; setList then replaces the adapter contents.
        mBinding?.emptyView?.isVisible = list.isNullOrEmpty()
        exigencyAdapter.setList(list)
    }

    private fun handleUserInfoData(item: User) {
        doctorUser = item
        mBinding?.apply {
            doctorInfo.doctorName.text = item.getNameString()
            doctorInfo.positionName.text = item.getPositionNameString()
            doctorInfo.departmentName.text = item.getDepartmentNameString()
            tvHospitalName.text = item.channelName
            // When the user's own avatar is an empty string, the getDoctorAvatar value is loaded
            // instead.
            doctorInfo.ivHead.setUrlCircle(if (item.avatar.isEmpty()) item.getDoctorAvatar else item.avatar)
            doctorInfo.bindPatient.gone()
            doctorInfo.mineNext.gone()
            doctorInfo.authentication.gone()
        }
    }

    /**
     * Registered as a property initializer, so it is registered when the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (!result.getContents().isNullOrEmpty()) {
            val regex = Regex("\\d{1,12}")
            if (regex.matches(result.getContents())) {
                QRCodeInputActivity.start(requireContext(), result.getContents())
            } else {
                showToast("请扫描正确的核销码")
            }
        }
    }

    /**
     * Restricts scanning to QR codes, turns off the beep, locks orientation and uses
     * QRCodeScanActivity as the capture screen; the result comes back to barcodeLauncher.
     */
    private fun scanQrCode() {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE) // 扫描二维码
        options.setPrompt("")
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(QRCodeScanActivity::class.java) // 自定义捕获活动
        barcodeLauncher.launch(options)
    }

    private fun showQrCodeDialog() {
        // Both the transfer QR payload and the user must have loaded, because the dialog is built
        // from the two together.
        if (TextUtils.isEmpty(qrcodeData) || doctorUser == null)
            return
        MyTransferQrcodeDialog.Builder(requireActivity(), qrcodeData, doctorUser!!).create().show()
    }

    private fun getUrgency() {
        // Strips trailing commas before sending. If nothing is left, it falls back to the raw
        // value, so "," trims to "" and the original "," is sent.
        var tags = this.tags.trimEnd(',')
        if (tags.isEmpty()) {
            tags = this.tags
        }
        mainViewModel.getDoctorUrgency(tags)
        // User info is reloaded together with every urgency load, which also refreshes doctorUser
        // and the header.
        mainViewModel.getUserInfo()
    }

    private fun handleAllDictionariesData(item: AllDictionariesWarp) {
        // The full dictionary set is handed to DictionariesHelperMgr, and this fragment keeps none
        // of it itself.
        DictionariesHelperMgr.saveAllDictionariesData(item)
    }
}
