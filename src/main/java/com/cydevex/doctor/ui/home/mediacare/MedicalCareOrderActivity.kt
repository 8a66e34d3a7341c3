/*
 * Shows one nursing-care order by id and drives the nurse's depart and arrive steps for it.
 * initView reads the id and builds the picture, log and consumable adapters. initData registers
 * every observer first and then requests the hospital dictionaries, the order details and the
 * extra consumables. Each details result fills careOrder, which the title button, the contact
 * button and the submit button all need before they act. Submitting a departure or arrival goes
 * through location permission, the LocationDialog, a photo upload that sets photoUrl, and a
 * view-model call whose result posts "refresh_care". This activity listens for "refresh_care"
 * itself, so the details reload after each step.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnLocationButtonCallBack
import com.cydevex.doctor.databinding.ActivityMedicalCareOrderBinding
import com.cydevex.doctor.dialog.LocationDialog
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.home.adapter.ExtraConsumablesAdapter
import com.cydevex.doctor.ui.home.adapter.OrderLogAdapter
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.ui.patient.PatientCaseHistoryListActivity
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Address
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.Log
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.model.NurseLog
import com.cydevex.framework.model.NursePersonComment
import com.cydevex.framework.model.NurseProjectComment
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * The view models come from viewModels(), so they keep their LiveData across configuration
 * changes; the observers are registered again in initData.
 */
class MedicalCareOrderActivity : BaseVBActivity<ActivityMedicalCareOrderBinding>() {

    private val medicalCareViewModel by viewModels<MedicalCareViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    private lateinit var extraConsumablesAdapter: ExtraConsumablesAdapter
    private lateinit var descPicAdapter: PatientPictureAdapter
    private lateinit var wastePicAdapter: PatientPictureAdapter
    private lateinit var consentPicAdapter: PatientPictureAdapter
    private lateinit var picAdapter: PatientPictureAdapter
    private lateinit var orderLogAdapter: OrderLogAdapter
    /**
     * Set only by the order-details observer; toPatientCaseHistoryList, onSubmitClick and
     * contactPatient check isInitialized first and do nothing until the first non-null details
     * arrive.
     */
    private lateinit var careOrder: MedicalCareOrder
    private var orderId: String = ""
    /**
     * The full URL lists are kept here because the grid adapters receive at most MAX_DISPLAY_PIC
     * entries. Preview reads these full lists, so a tap on grid position n opens picture n of the
     * whole set.
     */
    private var pics = ArrayList<String>()
    private var descPics = ArrayList<String>()
    private var wastePics = ArrayList<String>()
    private var consentPics = ArrayList<String>()
    /**
     * Null until an upload succeeds. The dialog's "delete" sets it to an empty string, and
     * submitNurseLocation treats null and empty the same way.
     */
    private var photoUrl: String? = null
    /**
     * Kept so the upload observer can pass the new URL into the dialog that is already open.
     */
    private var locationDialog: LocationDialog.Builder? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the Intent has no "order_id" extra; start() in the companion always puts one.
        orderId = intent.getStringExtra("order_id")!!
        initTitleBar()
        initAdapters()

        // Only the description grid is bound here; the three nurse-log grids are bound again in
        // setNurseInfo each time details arrive.
        bindPictureGrid(mBinding.recyclerDescPic, descPicAdapter)


    }

    override fun intListener() {
        mBinding.tvConnectionPatient.onClick {
            contactPatient()
        }
        mBinding.tvContactOnline.onClick {
            showToast("im联系患者")
        }

        mBinding.tvSubmit.onClick {
            onSubmitClick()
        }
    }

    override fun initData() {
        // The loading shown here is dismissed by the details observer, including on a null result.
        // The observers are registered before the three requests are sent.
        showLoading()
        observePageData()

        mainViewModel.getNursePhonePrivacy()

        medicalCareViewModel.getMedicalCareOrderDetails(orderId)

        // Consumables come in a separate request; their observer only renders non-null lists.
        medicalCareViewModel.getConsumableOrder(orderId)
    }

    private fun initTitleBar() {
        mBinding.titleBar.setRightText("患者病历")
        mBinding.titleBar.rightTextView.visible()
        mBinding.titleBar.rightTextView.onClick {
            toPatientCaseHistoryList()
        }
    }

    private fun initAdapters() {
        picAdapter = PatientPictureAdapter(1)
        descPicAdapter = PatientPictureAdapter(1)
        wastePicAdapter = PatientPictureAdapter(1)
        consentPicAdapter = PatientPictureAdapter(1)
        orderLogAdapter = OrderLogAdapter()
        extraConsumablesAdapter = ExtraConsumablesAdapter()
        // pos is an index into the list given to the adapter. Those entries are the first entries
        // of pics, so pos also picks the same picture in the full list.
        picAdapter.setOnItemClickListener { _, pos ->
            previewPictures(pics, pos)
        }


        wastePicAdapter.setOnItemClickListener { _, pos ->
           previewPictures(wastePics, pos)
        }

        consentPicAdapter.setOnItemClickListener { _, pos ->
            previewPictures(consentPics, pos)
        }

        descPicAdapter.setOnItemClickListener { _, pos ->
           previewPictures(descPics, pos)
        }
    }

    private fun observePageData() {
        medicalCareViewModel.orderDetailsLiveData.observe(this) {
            dismissLoading()
            // A null result keeps whatever the page already shows. On the first load careOrder
            // then stays unset, and the buttons that need it do nothing.
            if (it == null) {
                return@observe
            }
            careOrder = it

            // The details are rendered in this order: buttons, patient, nurse log, order log,
            // evaluation. Each setter hides its own section when its data is missing.
            setButtonStatus(it.status)

            setPatientInfo(it)

            setNurseInfo(it.nurseLog)

            setOrderLog(it.log)

            setServiceEvaluation(it.nurseProjectCommentRespVO, it.nursePersonCommentRespVO)
        }

        medicalCareViewModel.consumableOrderLiveData.observe(this) {
            if (it != null) {
                setExtraMedicalConsumable(it)
            }
        }

        // A successful departure posts "refresh_care", which the observer at the end of this
        // method turns into a details reload. It also posts "refuse_rx" for any other observers of
        // that key.
        medicalCareViewModel.departLiveData.observe(this) {
            dismissLoading()
            LiveDataBus.post("refresh_care", "refresh_care")

            LiveDataBus.post("refuse_rx", "refuse_rx")
        }

        medicalCareViewModel.reachLiveData.observe(this) {
            //到达
            dismissLoading()
            LiveDataBus.post("refresh_care", "refresh_care")
        }

        medicalCareViewModel.callLiveData.observe(this) {
            showToast("正在为您呼叫患者，请稍后")
        }

        // A null value means the upload failed; loading is dismissed either way. On success the
        // URL goes to both the open dialog and photoUrl, and submitNurseLocation later sends that
        // URL.
        medicalCareViewModel.updateLiveData.observe(this) {
            dismissLoading()
            if (it == null) {
                showToast("图片上传失败")
                return@observe
            }
            showToast("上传成功")
            locationDialog?.setPhotoUrl(it)
            photoUrl = it
        }

        mainViewModel.hospitalDictionariesLiveData.observe(this) {
            if (it != null) {
                handleHospitalDictionariesLiveData(it)
            }
        }

        // Reacting to its own bus post makes a depart or arrive result reload the order, which
        // re-runs setButtonStatus with the new status.
        LiveDataBus.observeString("refresh_care", this) {
            dismissLoading()
            //刷新详情
            medicalCareViewModel.getMedicalCareOrderDetails(orderId)
        }
    }

    private fun toPatientCaseHistoryList() {
        if (!::careOrder.isInitialized) {
            return
        }
        PatientCaseHistoryListActivity.start(this, careOrder.pwtId)
    }

    private fun handleHospitalDictionariesLiveData(dictList: List<HospitalConfigDictionaries>) {
        // Only the first entry with this key is used. If no entry has the key, nothing is saved
        // and the previously stored privacy value stays.
        val nursePatientPhonePrivacy =  dictList.find { it.paramsKey == "nurse.patient.phone.privacy" }
        nursePatientPhonePrivacy?.let {
            DictionariesManager.saveNursePhonePrivacy(it.paramsValue)
        }
    }

    private fun onSubmitClick() {
        if (!::careOrder.isInitialized) {
            return
        }
        // A completed order opens the completion screen. Any other status asks for location
        // permission and then opens the depart/arrive dialog.
        if(careOrder.status == STATUS_COMPLETE){
            MedicalCareCompleteOrderActivity.start(this, orderId, careOrder)
        }else{
            requestLocalPermissions()
        }
    }

    private fun contactPatient() {
        if (!::careOrder.isInitialized) {
            return
        }
        val nursePhonePrivacy = DictionariesManager.getNursePhonePrivacy()

        // With privacy 0 the system dialer opens with the patient's number filled in; ACTION_DIAL
        // needs no call permission. Any other value goes through the platform call dialog.
        if (nursePhonePrivacy == 0) {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${careOrder.patientMobile}")
            }
            startActivity(intent)
        } else {
            toCallNurse(careOrder)
        }
    }

    private fun toCallNurse(item: MedicalCareOrder) {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setConfirm("确定")
            .setCancel("取消")
            .setMessage("是否立即呼叫患者？确定后平台会立即呼叫患者，患者接通后会再次呼叫您，请您留意接听电话（电话为029开头）。")
            .setonCancelListener {
                it?.dismiss()
            }.setonConfirmListener {
                // The order id is sent to the call request; callLiveData then shows the "calling
                // the patient" toast.
                medicalCareViewModel.nurseCall(item.id)
                it?.dismiss()
            }.create().show()
    }

    private fun setButtonStatus(status: String?) {
        //预约时间
        mBinding.llAppointmentTime.visible()

        // Only statuses "3", "4" and "5" show the contact row and the bottom button; a null status
        // or, for example, "2" hides both. For "4" the button reads 到达 (arrive).
        if (status != STATUS_DEPART && status != STATUS_ARRIVE && status != STATUS_COMPLETE) {
            // 隐藏
            mBinding.llConnection.gone()
            mBinding.llBottomBtn.gone()
         return
        }else{
            mBinding.tvSubmit.text = if(status == STATUS_DEPART){
                "出发"
            }else if(status == STATUS_ARRIVE){
                "到达"
            }else{
                "完成"
            }
            // 显示
            mBinding.llConnection.visible()
            mBinding.llBottomBtn.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPatientInfo(order: MedicalCareOrder) {
        // Milliseconds are formatted as "yyyy.MM.dd HH:mm", for example 2024.03.05 09:30.
        mBinding.tvAppointmentTime.text =
            TimeUtils.millis2String(order.appointmentTime, "yyyy.MM.dd HH:mm")

        order.address?.let {
            setMap(it)
        }

        mBinding.ivHead.setUrlCircle(order.patientAvatar)
        mBinding.patientName.text = order.patientName
        mBinding.usefulSex.text = order.getSexString
        mBinding.usefulAge.text = order.patientAge
        mBinding.nurseName.text = order.nurseName
        mBinding.tvOrderNumber.text = order.id
        mBinding.tvDoctor.text = order.doctorName
        mBinding.tvPayTime.text = TimeUtils.millis2String(order.successTime, "yyyy.MM.dd HH:mm")

        // payPrice is converted by MoneyUtils.centsToYuan, and the yuan sign is added in front.
        mBinding.tvPayPrice.text = "￥${MoneyUtils.centsToYuan(order.payPrice)}"

        mBinding.tvDiseaseDescriptionText.text = order.diseaseDescriptionText
        // Only the string "1" shows 是 (yes); null or any other value shows 否 (no).
        mBinding.tvHospitalizedStatus.text = if (order.hospitalizedStatus == "1") {
            "是"
        } else {
            "否"
        }

        // The list object is cleared and refilled, not replaced, so the adapter and the click
        // listener keep reading the same descPics instance.
        if (descPics.isNotEmpty()) {
            descPics.clear()
        }
        descPics.addAll(order.diseaseDescription)
        if (descPics.isNotEmpty()) {
            mBinding.recyclerDescPic.visible()
        } else {
            mBinding.recyclerDescPic.gone()
        }
        descPicAdapter.setData(descPics)
       
    }

    private fun setNurseInfo(nurseLog: NurseLog?) {

        // Without a nurse log the signs, control-log and waste sections are hidden; the consent
        // row is left as it is.
        if(nurseLog == null){
            mBinding.llPatientSigne.gone()
            mBinding.llControlsLogs.gone()
            mBinding.llWasteLogs.gone()
            return
        }

        // A missing vital sign shows as a dash. For example, sbp 120 with a null dbp shows
        // "120/—".
        mBinding.tvTemperature.text = "${nurseLog.temperature ?: "—"}°C"
        mBinding.tvBreathing.text = "${nurseLog.breathing ?: "—"}"
        mBinding.tvHeartRate.text = "${nurseLog.heartRate ?: "—"}"
        mBinding.tvBloodPressure.text = "${nurseLog.sbp ?: "—"}/${nurseLog.dbp ?: "—"}"

        mBinding.tvControlsLogs.text = nurseLog.log

        bindPictureGrid(mBinding.recyclerControls, picAdapter)

        pics = nurseLog.img as ArrayList<String>
        // With 6 images the grid shows 4, but tapping one still previews it inside all 6.
        picAdapter.setData(pics.displayPictures())

        if(!nurseLog.medicWasteLog.isNullOrEmpty()){
            mBinding.tvWasteLogs.text = nurseLog.medicWasteLog
            mBinding.tvWasteLogs.visible()
        }else{
            mBinding.tvWasteLogs.gone()
        }

        bindPictureGrid(mBinding.recyclerWaste, wastePicAdapter)

        // When medicWasteImg is null, wastePics and the waste grid keep their earlier contents.
        nurseLog.medicWasteImg?.let {
            wastePics = it as ArrayList<String>
            wastePicAdapter.setData(wastePics.displayPictures())
        }

        bindPictureGrid(mBinding.rvConsent, consentPicAdapter)

        if (!nurseLog.informedConsentFormImg.isNullOrEmpty()) {
            consentPics =
                nurseLog.informedConsentFormImg as ArrayList<String>
            consentPicAdapter.setData(consentPics.displayPictures())
            mBinding.llConsent.visible()
        } else {
            mBinding.llConsent.gone()
        }

        mBinding.llPatientSigne.visible()
        mBinding.llControlsLogs.visible()

        // Whether the waste section shows depends only on its images. The waste text view above is
        // shown or hidden by itself inside that section.
        if (nurseLog.medicWasteImg?.isNotEmpty() == true) {
            mBinding.llWasteLogs.visible()
        } else {
            mBinding.llWasteLogs.gone()
        }
    }

    private fun setExtraMedicalConsumable(orders: List<ConsumableOrder>) {
        if (orders.isEmpty()) {
            mBinding.llExtra.gone()
            return
        }
        // This builds a vertical list with 10dp top and bottom spacing per item, and the section
        // is shown only when the list is non-empty.
        mBinding.recyclerExtra.layoutManager = LinearLayoutManager(mBinding.recyclerExtra.context)

        val decoration = NormalItemDecoration()
        decoration.setBounds(top = 10.dpToPx(), bottom = 10.dpToPx())
        mBinding.recyclerExtra.addItemDecoration(decoration)
        mBinding.recyclerExtra.adapter = extraConsumablesAdapter
        extraConsumablesAdapter.setData(orders)

        mBinding.llExtra.visible()
    }

    private fun setOrderLog(log: List<Log>?) {
        // A null log hides the section; an empty list still shows the section with no rows.
        if (log == null) {
            mBinding.llOrderLog.gone()
            return
        }
        mBinding.llOrderLog.visible()
        mBinding.recyclerLog.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerLog.adapter = orderLogAdapter
        orderLogAdapter.setData(log)
    }

    private fun setServiceEvaluation(
        projectComment: NurseProjectComment?,
        personComment: NursePersonComment?,
    ) {

        // The section is shown only when a project comment exists. The three person ratings are
        // filled only when the person comment is present; otherwise their views keep what they
        // held before.
        if (projectComment == null) {
            mBinding.llServiceEvaluation.gone()
            return
        }
        mBinding.llServiceEvaluation.visible()
        mBinding.projectEval.text = projectComment.projectEval
        // A grade of 5 is shown as "5分" next to a 5-star bar.
        mBinding.projectNumber.text = "${projectComment.projectGrade}分"
        mBinding.projectGrade.setStarProgress(projectComment.projectGrade)

        if (personComment != null) {
            mBinding.personEval.text = personComment.personEval
            mBinding.nurseGrade.setStarProgress(personComment.nurseGrade)
            mBinding.personMannerGrade.setStarProgress(personComment.personMannerGrade)
            mBinding.personSpeed.setStarProgress(personComment.personSpeed)
            mBinding.nurseNumber.text = "${personComment.nurseGrade}分"
            mBinding.personMannerNumber.text = "${personComment.personMannerGrade}分"
            mBinding.personNumber.text = "${personComment.personSpeed}分"
        }
    }

    private fun setMap(address: Address) {
        mBinding.tvAddress.text = address.address
    }

    /**
     * 操作回调（删除，上传，确认）
     */
    private fun showLocationDialog() {
        // The dialog reports each action as a status string. "delete" and "upload" change only the
        // photo; the depart and arrive codes submit the location.
        val back = object : OnLocationButtonCallBack {
            override fun onButtonCallBack(id: String,status:String,lat:Double?,lon:Double?) {
                when (status) {
                    "delete" -> {
                        // This is set to empty rather than null, and submitNurseLocation rejects
                        // both the same way.
                        photoUrl = ""
                    }

                    "upload" -> {
                        requestImagePermissions()
                    }
                    // The dialog reports depart or arrive with the order id and coordinates. A
                    // null lat or lon is passed through unchanged.
                    STATUS_DEPART, STATUS_ARRIVE -> {
                        submitNurseLocation(status,id,lat,lon)
                    }
                }
            }
        }
        // The builder is stored before create() so the upload observer can reach it. create() may
        // return null, in which case nothing is shown.
        val dialog: BaseDialog? = LocationDialog.Builder(this,careOrder,back).also { locationDialog = it }.create()
        dialog?.show()
    }

    private fun submitNurseLocation(status:String,id:String,lat:Double?,lon:Double?) {
        // Without a non-empty uploaded photo URL, only the "please add a picture" toast appears.
        // Otherwise the single URL is sent as a one-item list, to nurseDeparted for "3" and to
        // nurseArrive for any other status.
        photoUrl?.let {
            if (it.isNotEmpty()) {
                showLoading()
                val listPic = listOf(it)
                if(status == STATUS_DEPART){
                    medicalCareViewModel.nurseDeparted(id,lat,lon,listPic)
                }else{
                    medicalCareViewModel.nurseArrive(id,lat,lon,listPic)
                }
            } else {
                showToast("请添加图片")
            }
            return
        }

        showToast("请添加图片")
    }

    /**
     * 选择图片
     */
    private fun choosePic() {
        SelectPicturesUtil.selectPhotoSingle(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {

                // Only the first selected item is used. Its path is the first non-empty one of
                // compressPath, realPath, availablePath and path; if all are empty, nothing is
                // uploaded and no loading appears.
                result.getOrNull(0)?.let {  media ->
                    val path = listOf(media.compressPath, media.realPath, media.availablePath,media.path).firstOrNull {
                        !it.isNullOrEmpty()
                    } ?: return

                    showLoading("图片上传中...")
                    // The upload result comes back through updateLiveData.
                    medicalCareViewModel.upload(File(path))
                }

            }

            override fun onCancel() {

            }

        })
    }

    /**
     * 请求图片权限
     */
    private fun requestImagePermissions() {
        // Camera and read-images permissions are requested together; choosePic runs only when they
        // are granted.
        val permissions = mutableListOf<IPermission>()
        permissions.add(PermissionLists.getCameraPermission())
        permissions.add(PermissionLists.getReadMediaImagesPermission())

        requestPermissions(
            permissions = permissions,
            onGranted = {
                choosePic()
            },
            temporaryDeniedTip = "需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权",
            permanentDeniedTip = "你已永久拒绝必要权限，无法选择图片，请前往设置开启"
        )
    }

    /**
     * 请求定位权限
     */
    private fun requestLocalPermissions() {
        val permissions = mutableListOf<IPermission>()
        permissions.add(PermissionLists.getAccessFineLocationPermission())
        permissions.add(PermissionLists.getAccessCoarseLocationPermission())
        requestPermissions(
            permissions = permissions,
            onGranted = {
                showLocationDialog()
            },
            temporaryDeniedTip = "需要位置权限才能获取定位信息，你可以再次点击按钮重新授权",
            permanentDeniedTip = "你已永久拒绝必要权限，无法获取未知，请前往设置开启"
        )
    }

    /**
     * 通用权限请求
     */
    private fun requestPermissions(
        permissions: List<IPermission>,
        onGranted: () -> Unit,
        temporaryDeniedTip: String,
        permanentDeniedTip: String,
    ) {
        // The denied callback's flag chooses the message: false shows the tip saying the user can
        // tap again to retry, true shows the tip pointing to Settings.
        XXPermissionUtils.requestPermission(
            activity = this,
            permissions = permissions,
            onGranted = onGranted,
            onDenied = { never ->
                if (!never) {
                    showToast(temporaryDeniedTip)
                } else {
                    showToast(permanentDeniedTip)
                }
            }
        )
    }

    private fun bindPictureGrid(
        recyclerView: RecyclerView,
        pictureAdapter: RecyclerView.Adapter<*>,
    ) {
        // This sets four columns. Change animations are turned off so that resetting the data on
        // every details reload does not make the cells flash; the cast assumes the animator is a
        // SimpleItemAnimator.
        recyclerView.layoutManager = FullyGridLayoutManager(this, GRID_SPAN_COUNT, 1, false)
        if (recyclerView.itemAnimator != null) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        recyclerView.adapter = pictureAdapter
    }

    private fun List<String>.displayPictures(): List<String> {
        // This returns a subList view of the first MAX_DISPLAY_PIC entries, for example the first
        // 4 of 7 URLs, or the same list when there are 4 or fewer.
        return if (size > MAX_DISPLAY_PIC) subList(0, MAX_DISPLAY_PIC) else this
    }

    private fun previewPictures(pictures: List<String>, position: Int) {
        // An empty list returns early, so a tap on an empty grid does nothing.
        if (pictures.isEmpty()){
            return
        }
        // Each URL is wrapped as a LocalMedia whose path is the URL, in the original order, so
        // position still points at the tapped picture.
        val medias = pictures.map { picUrl -> LocalMedia().apply { path = picUrl } }

        PreviewPicActivity.start(this, position, ArrayList(medias))
    }

    companion object {
        private const val GRID_SPAN_COUNT = 4
        private const val MAX_DISPLAY_PIC = 4

        /**
         * Order status codes: "3" labels the button 出发 (depart), "4" labels it 到达 (arrive), and
         * "5" opens the completion screen.
         */
        private const val STATUS_DEPART = "3"
        private const val STATUS_ARRIVE = "4"

        private const val STATUS_COMPLETE = "5"

        /**
         * This is the only shown way to pass the "order_id" extra that initView requires.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, MedicalCareOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
