/*
 * Runs the screen where a nurse completes a medical care order. It shows the patient, collects
 * vital signs, the nursing log and medical-waste log with their photos, and consent-form photos,
 * and lists consumable orders that can be created, paid or deleted. Submitting validates the form,
 * then a main-thread handler uploads log photos one at a time, then waste photos, and finally
 * sends the finish data. Each step is driven by a view-model result that posts the next handler
 * message. Consent photos upload as soon as they are picked and share the log-photo upload stream,
 * so currentUploadType decides which handler receives each result.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCreateConsumableCallBack
import com.cydevex.doctor.databinding.ActivityCompleteOrderBinding
import com.cydevex.doctor.dialog.CompleteOrderCodeDialog
import com.cydevex.doctor.dialog.ConsumableOrderDialog
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.adapter.ConsumableOrderAdapter
import com.cydevex.doctor.ui.home.adapter.GridImageAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.doctor.utils.getValidPath
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.invisible
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.CreateConsumable
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.model.MedicalOptItem
import com.cydevex.framework.model.NurseFinish
import com.cydevex.framework.model.PictureUploadStatus
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.MoneyInputFilter
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.lang.ref.WeakReference
import kotlin.collections.emptyList
import kotlin.text.split

class MedicalCareCompleteOrderActivity : BaseVBActivity<ActivityCompleteOrderBinding>() {

    // 常量定义
    companion object {
        /**
         * Per-grid selection caps passed to the adapters and to the picker; the consent cap is
         * reduced by consentPics.size when picking.
         */
        const val MAX_LOG_PIC = 9
        const val MAX_WASTE_PIC = 4
        const val MAX_CONSENT_PIC = 4
        /**
         * Handler message ids; they share numeric values with the TYPE_ constants below but are
         * only compared against msg.what, so the two sets never mix.
         */
        const val MSG_UPLOAD_LOG_PIC = 1
        const val MSG_SUBMIT_ORDER = 2
        const val MSG_UPLOAD_FAILED = 3
        const val MSG_UPLOAD_WASTE_PIC = 4

        private const val TAG = "MedicalCareCompleteOrderAct"

        const val MSG_WASTE_UPLOAD_FAILED = 5
        /**
         * Picture-grid types, stored in currentUploadType to route results that arrive on the
         * shared upload stream.
         */
        const val TYPE_LOG_PIC = 1
        const val TYPE_WASTE_PIC = 2
        const val TYPE_CONSENT_PIC = 3

        /**
         * careOrder travels as a Serializable extra, which initData reads back only to fill the
         * patient header.
         */
        fun start(context: Context, orderId: String, careOrder: MedicalCareOrder) {
            context.startActivity(
                Intent(context, MedicalCareCompleteOrderActivity::class.java).apply {
                    putExtra("order_id", orderId)
                    putExtra("careOrder", careOrder)
                },
            )
        }
    }

    private val medicalCareViewModel: MedicalCareViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is missing, and that value is still sent with
     * every order request.
     */
    private val orderId by lazy { intent.getStringExtra("order_id") ?: "" }

    // 图片列表
    private val logPics: MutableList<LocalMedia> = mutableListOf()
    private val wastePics: MutableList<LocalMedia> = mutableListOf()
    /**
     * Read-only and empty: it only seeds the consent adapter and makes the consent cap in
     * choosePicture equal MAX_CONSENT_PIC; uploaded consent photos are added to consentPicAdapter
     * instead.
     */
    private val consentPics: List<LocalMedia> = emptyList()

    /**
     * Assigned by initMedicalItems at the start of initData, before any observer that reads it is
     * registered.
     */
    private lateinit var medicalItems: List<MedicalOptItem>

    // 弹窗
    private var payCodeDialog: CompleteOrderCodeDialog.Builder? = null
    private var consumableOrderDialog: ConsumableOrderDialog.Builder? = null
    private var wxPayCode: String? = null

    // 标志位
    private var isHaveConsumableOrderTips = false
    private var isSubmitting = false
    /**
     * Counts consent uploads still waiting for a result; submission is blocked while it is above
     * zero, and each result decrements it.
     */
    private var selectedConsentPicCount = 0 // 记录待上传的知情同意书图片数量
    private var isWastePicSubmitting = false

    /**
     * Decides how a result on the shared upload stream is handled, so it must not be
     * TYPE_CONSENT_PIC while a submission's log uploads run; consent handling sets it back to
     * TYPE_LOG_PIC once its uploads finish.
     */
    var currentUploadType = TYPE_LOG_PIC // 当前上传类型

    // Adapter
    private val consumableOrderAdapter by lazy { ConsumableOrderAdapter() }
    private val logPicAdapter by lazy {
        GridImageAdapter(this, logPics).apply {
            setSelectMax(MAX_LOG_PIC)
        }
    }
    private val wastePicAdapter by lazy {
        GridImageAdapter(this, wastePics).apply {
            setSelectMax(MAX_WASTE_PIC)
        }
    }
    private val consentPicAdapter by lazy {
        GridImageAdapter(this, consentPics).apply {
            setSelectMax(MAX_CONSENT_PIC)
        }
    }

    // 权限判断
    private val hasCreatePermission by lazy {
        val user = UserInfoManager.getUserInfo()
        val supportNewOrder = user?.appHospitalConfigRespVO?.isSupportNewOrder
        // True whenever the hospital config flag is anything but "1", including when there is no
        // user; when true, the refuse button and the order block are hidden.
        supportNewOrder != "1"
    }

    /**
     * Tracks the submit-time log upload: the index of the next picture, the collected URLs and
     * failed paths over logPics, plus the message ids used to continue or report failure; each
     * file goes through upload().
     */
    private val logUploadContext =
        PictureUploadStatus(
            0,
            mutableListOf(),
            mutableListOf(),
            logPics,
            MSG_UPLOAD_LOG_PIC,
            MSG_UPLOAD_FAILED,
        ) { file -> medicalCareViewModel.upload(file) }

    /**
     * Same structure for waste photos, but uploads go through uploadWaste, so results arrive on
     * updateWasteLiveData rather than the shared stream.
     */
    private val wasteUploadContext =
        PictureUploadStatus(
            0,
            mutableListOf(),
            mutableListOf(),
            wastePics,
            MSG_UPLOAD_WASTE_PIC,
            MSG_WASTE_UPLOAD_FAILED,
        ) { file -> medicalCareViewModel.uploadWaste(file) }

    /**
     * Created lazily on first use; it is bound to the main looper, so every upload step and the
     * final submit run on the UI thread.
     */
    private val weakHandler by lazy { WeakReferenceHandler(this) }

    private var careOrder: MedicalCareOrder? = null

    /** 创建全宽布局管理器（复用重复逻辑） */
    private fun createFullyGridLayoutManager() = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)

    /**
     * Wires the grids, the consumable list, the input filters and the click handlers; data loading
     * and observers are set up later in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化图片选择RecyclerView
        mBinding.run {
            setupGridRecyclerView(recycler, logPicAdapter)
            setupGridRecyclerView(medicalRecycler, wastePicAdapter)
            setupGridRecyclerView(rvMedicalConsent, consentPicAdapter)

            // 耗材列表初始化
            setupLinearConsumableRecyclerView()

            // Submit goes through the consumable-order check first, which may show a one-time
            // prompt instead of submitting.
            tvAccept.onClick { checkConsumableOrder() }
            tvRefuse.onClick { showConsumableOrderDialog() }

            // 权限判断后显示/隐藏控件
            tvRefuse.visibility = if (hasCreatePermission) View.GONE else View.VISIBLE
            clyOrder.visibility = if (hasCreatePermission) View.GONE else View.VISIBLE
            // 输入控件范围设置
            setupInputNumberFilters()

            // 图片项点击监听
            setupPictureItemClickListeners()

            // 耗材订单点击监听
            setupConsumableOrderAdapterListener()
        }
    }

    // 通用的网格RecyclerView配置
    private fun setupGridRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
    ) {
        // Four columns per row for every picture grid.
        recyclerView.layoutManager = createFullyGridLayoutManager()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.adapter = adapter
    }

    // 耗材列表的线性RecyclerView配置
    private fun setupLinearConsumableRecyclerView() {
        mBinding.rcyConsumable.apply {
            layoutManager = LinearLayoutManager(context)
            NormalItemDecoration().apply {
                setBounds(top = dpToPx(10), bottom = dpToPx(10))
                addItemDecoration(this)
            }
            adapter = consumableOrderAdapter
        }
    }

    // 设置数字输入过滤器（最大值, 小数位数）
    private fun setupInputNumberFilters() {
        // Each field gets a MoneyInputFilter configured with an upper bound and a decimal count:
        // temperature up to 50 with two decimals, breathing up to 100, and heart rate and both
        // pressures up to 300 with no decimals.
        mapOf(
            mBinding.edtTemperature to Pair(50.0, 2),
            mBinding.edtBreathing to Pair(100.0, 0),
            mBinding.edtHeartRate to Pair(300.0, 0),
            mBinding.edtDbp to Pair(300.0, 0),
            mBinding.edtSbp to Pair(300.0, 0),
        ).forEach { (editText, params) ->
            setupNumberFilter(editText, params.first, params.second)
        }
    }

    // 设置图片项点击监听器
    private fun setupPictureItemClickListeners() {
        // Each grid reads its adapter data through the provider at click time, so a preview shows
        // the current list rather than a snapshot taken here.
        listOf(
            Triple(logPicAdapter, TYPE_LOG_PIC) { logPicAdapter.data },
            Triple(wastePicAdapter, TYPE_WASTE_PIC) { wastePicAdapter.data },
            Triple(consentPicAdapter, TYPE_CONSENT_PIC) { consentPicAdapter.data },
        ).forEach { (adapter, type, dataProvider) ->
            setPictureItemClickListener(adapter, type, dataProvider)
        }
    }

    // 设置耗材订单适配器的子控件点击监听
    private fun setupConsumableOrderAdapterListener() {
        // 显示删除确认对话框
        val showDeleteConfirmationDialog: (ConsumableOrder) -> Unit = { order ->
            CommonMessageDialog.Builder(this)
                .setMessage("是否确定删除当前订单？")
                .setTitle("温馨提示")
                .setConfirm("确定")
                .setCancel("取消")
                .setonCancelListener { dialog -> dialog?.dismiss() }
                .setonConfirmListener { dialog ->
                    medicalCareViewModel.deleteConsumableOrder(order.id)
                    // The list is reloaded when deleteOrderLiveData fires, not here.
                    dialog?.dismiss()
                }.create()
                .show()
        }

        // 支付耗材订单
        val payConsumableOrder: (ConsumableOrder) -> Unit = { order ->
            showLoading()
            medicalCareViewModel.consumableOrderPay(order.id)
        }

        // The position is looked up with getItemOrNull, so a click on a position that no longer
        // exists returns without acting.
        consumableOrderAdapter.setOnItemChildClickListener { _, view, position ->
            val orderItem = consumableOrderAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener

            // Delete asks for confirmation first; the pay-code button requests a code whose result
            // opens the pay-code dialog through payCodeLiveData.
            when (view.id) {
                R.id.tvDelete -> showDeleteConfirmationDialog(orderItem)
                R.id.tvWxCode -> payConsumableOrder(orderItem)
                else -> Unit
            }
        }
    }

    private fun initMedicalItems() {
        // Each entry links a field name to its label and input; the name must match a token in the
        // option string from loadOptionInput for the field to become required.
        medicalItems =
            listOf(
                MedicalOptItem("体温", mBinding.tvTiwen, mBinding.edtTemperature),
                MedicalOptItem("呼吸", mBinding.tvHuXi, mBinding.edtBreathing),
                MedicalOptItem("心率", mBinding.tvXinLv, mBinding.edtHeartRate),
                MedicalOptItem("收缩压", mBinding.tvSSY, mBinding.edtSbp),
                MedicalOptItem("舒张压", mBinding.tvSZY, mBinding.edtDbp),
            )
    }

    override fun initData() {
        initMedicalItems()

        // 获取传递的订单对象（用于UI展示）
        val order: MedicalCareOrder? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload exists only from API 33; older versions use the untyped call with
            // a safe cast, so a value of another type yields null instead of throwing.
            intent.getSerializableExtra("careOrder", MedicalCareOrder::class.java)
        } else {
            intent.getSerializableExtra("careOrder") as? MedicalCareOrder
        }
        // Without an order, the header views keep their layout defaults.
        if (order != null) {
            careOrder = order
            mBinding.run {
                authentication.text = order.nurseName
                patientName.text = order.patientName
                usefulSex.text = order.getSexString
                ivHead.setUrlCircle(order.patientAvatar)
            }
        }

        // LiveData 监听
        medicalCareViewModel.consumableOrderLiveData.observe(this) { data ->
            loadConsumableResultListData(data.toMutableList())
        }
        // Any delete result triggers a full reload with the loading indicator.
        medicalCareViewModel.deleteOrderLiveData.observe(this) {
            loadConsumableOrder()
        }
        // Paying an existing order shows its code without reloading; creating a consumable (next
        // observer) also reloads the list.
        medicalCareViewModel.payCodeLiveData.observe(this) { payCode ->
            showPayCodeDialog(payCode)
        }
        medicalCareViewModel.createConsumableLiveData.observe(this) { payCode ->
            showPayCodeDialog(payCode, true)
        }
        // Results of upload() serve both submit-time log uploads and immediate consent uploads;
        // uploadConsumableImageResult picks the handler.
        medicalCareViewModel.updateLiveData.observe(this) { url ->
            uploadConsumableImageResult(url)
        }
        // 医废图片上传结果
        medicalCareViewModel.updateWasteLiveData.observe(this) { url ->
            isWastePicSubmitting = false
            // 医废图片上传结果单独处理
            handlePictureUploadResult(wasteUploadContext, url)
        }
        // 绑定字段
        medicalCareViewModel.loadOptionLiveData.observe(this) { optionStr ->
            if (TextUtils.isEmpty(optionStr)) return@observe
            // Example: "体温, 心率 ," gives [体温, 心率], so only the temperature and heart-rate labels
            // show and only those inputs are required by submitConsumableOrder; the other labels
            // become INVISIBLE and keep their space.
            val options = optionStr!!.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            for (item in medicalItems) {
                item.labelTv.visibility = if (options.contains(item.name)) View.VISIBLE else View.INVISIBLE
            }
        }
        // 完成状态
        medicalCareViewModel.finishLiveData.observe(this) { success ->
            dismissLoading()
            // Flags and upload contexts are reset on both outcomes, so after a failed finish the
            // user can submit again, and every picture is uploaded again from the first one.
            isSubmitting = false
            isWastePicSubmitting = false
            resetUploadStatus()
            if (success) {
                // Notifies listeners on refresh_care before this screen closes.
                LiveDataBus.post("refresh_care", "refresh_care")
                showToast("提交成功")
                finish()
            }
        }

        // 支付完成消息
        LiveDataBus.observeString("refresh_message", this) {
            // Posted when a payment completes; the list is fetched again without the loading
            // indicator that loadConsumableOrder shows.
            payCodeDialog?.dismissDialog()
            medicalCareViewModel.getConsumableOrder(orderId)
        }

        // Unless the user-info manager's hospital check passes, these three labels are made
        // invisible.
        if (!UserInfoManager.isGuoyiHospital()) {
            mBinding.tvMedicalDisability.invisible()
            mBinding.tvMedicalTwo.invisible()
            mBinding.tvMedicalConsent.invisible()
        }
        // 加载数据
        medicalCareViewModel.loadOptionInput(orderId)
        loadConsumableOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued upload and submit messages, so no step runs after the screen is destroyed.
        weakHandler.removeCallbacksAndMessages(null)
        payCodeDialog?.dismissDialog()
        consumableOrderDialog?.dismissDialog()
    }

    // 提交订单完成
    private fun submitConsumableOrder() {
        // Blocks a second submission while the upload chain runs; the flag is cleared only by a
        // finish result or an upload failure.
        if (isSubmitting) {
            showToast("正在提交数据,请勿重复点击")
            return
        }
        // 校验绑定字段
        for (item in medicalItems) {
            // A visible label marks the field as required by the option string.
            if (item.labelTv.visibility == View.VISIBLE) {
                if (item.inputEdt.text.toString().trim().isEmpty()) {
                    showToast("请填写${item.name}")
                    return
                }
            }
        }
        val logDescription = mBinding.edtInformation.text.toString().trim()
        val wasteDescription = mBinding.edtMedicalInformation.text.toString().trim()
        // 校验日志
        if (logDescription.isEmpty()) {
            showToast("请输入护理日志")
            return
        }
        // 校验日志图片
        if (logPics.isEmpty()) {
            showToast("请上传日志图片")
            return
        }
        // 校验医疗描述
        if (TextUtils.isEmpty(wasteDescription)) {
            showToast("请输入医废监控日志")
            return
        }
        // 检查是否选择了医废图片
        if (wastePics.isEmpty()) {
            showToast("请上传医废照片")
            return
        }
        // 检查是否选择了知情同意书
        if (consentPicAdapter.data.isEmpty()) {
            showToast("请上传知情同意书")
            return
        }
        // All consent photos must have come back from their immediate upload, because their URLs
        // are read from the adapter when the order is sent.
        if (selectedConsentPicCount > 0) {
            showToast("知情同意书图片正在上传")
            return
        }

        // The chain starts at index 0 of logPics; each successful result in
        // handlePictureUploadResult posts the next message.
        isSubmitting = true
        showLoading("正在上传图片...")

        // 开始上传日志图片
        weakHandler.sendEmptyMessage(MSG_UPLOAD_LOG_PIC)
    }

    // 加载订单数据
    private fun loadConsumableOrder() {
        showLoading()
        medicalCareViewModel.getConsumableOrder(orderId)
    }

    // 显示订单列表数据
    private fun loadConsumableResultListData(data: MutableList<ConsumableOrder>) {
        // Replaces the list and closes the indicator opened by loadConsumableOrder.
        consumableOrderAdapter.setNewInstance(data)
        dismissLoading()
    }

    private fun checkConsumableOrder() {
        // The prompt appears at most once per screen instance, so a second tap submits even if the
        // list is still empty. Confirming opens the create dialog; neither choice submits on this
        // tap.
        if (!isHaveConsumableOrderTips && consumableOrderAdapter.data.isEmpty()) {
            isHaveConsumableOrderTips = true
            val activity = this
            CommonMessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setConfirm("确定")
                .setCancel("取消")
                .setMessage("您还没有添加耗材订单，是否需要添加耗材订单？")
                .setonCancelListener { dialog -> dialog?.dismiss() }
                .setonConfirmListener { dialog ->
                    activity.showConsumableOrderDialog()
                    dialog?.dismiss()
                }.create()
                .show()
            return
        }
        submitConsumableOrder()
    }

    // 重置所有上传状态
    private fun resetUploadStatus() {
        // 重置日志图片上传状态
        logUploadContext.run {
            currentIndex = 0
            uploadedUrls.clear()
            failedPaths.clear()
            // mediaList is pointed back at the live picture lists, so a later submission uploads
            // whatever is selected at that time.
            mediaList = logPics
        }
        // 重置医废图片上传状态
        wasteUploadContext.run {
            currentIndex = 0
            uploadedUrls.clear()
            failedPaths.clear()
            mediaList = wastePics
        }
        // 重置其他状态
        selectedConsentPicCount = 0
    }

    // 显示创建订单弹窗
    private fun showConsumableOrderDialog() {
        // A new builder is created on each open; the callback starts creation, and
        // showPayCodeDialog closes this dialog when createConsumableLiveData answers.
        consumableOrderDialog =
            ConsumableOrderDialog.Builder(this, orderId, object : OnCreateConsumableCallBack {
                override fun createConsumableCallBack(consumable: CreateConsumable) {
                    showLoading()
                    medicalCareViewModel.createConsumable(consumable)
                }
            })
        consumableOrderDialog?.create()?.show()
    }

    // 显示支付码弹窗
    private fun showPayCodeDialog(
        payCode: String?,
        isLoadOrder: Boolean = false,
    ) {
        // The create dialog and the loading indicator are both closed even when no code came back;
        // a null code simply shows nothing.
        consumableOrderDialog?.dismissDialog()
        dismissLoading()

        payCode?.let {
            wxPayCode = it
            payCodeDialog =
                CompleteOrderCodeDialog.Builder(this, it)
            payCodeDialog?.create()?.show()
        }

        // Only the create path reloads, because it added a new order.
        if (isLoadOrder) {
            loadConsumableOrder()
        }
    }

    private fun setPictureItemClickListener(
        adapter: RecyclerView.Adapter<*>,
        type: Int,
        dataProvider: () -> List<LocalMedia>,
    ) {
        (adapter as? GridImageAdapter)?.setOnItemClickListener(
            object : GridImageAdapter.OnItemClickListener {
                // A picker request first checks camera and image permissions, then opens the
                // picker for this grid's type.
                override fun openPicture() {
                    requestPicturePermission(type)
                }

                override fun onItemClick(
                    view: View,
                    position: Int,
                ) {
                    // Checks the position against the current data; the preview receives a copy of
                    // the list.
                    dataProvider().let { data ->
                        if (position in data.indices) {
                            PreviewPicActivity.start(this@MedicalCareCompleteOrderActivity, position, ArrayList(data))
                        } else {
                            showToast("图片位置无效")
                        }
                    }
                }
            },
        )
    }

    // 请求图片权限
    private fun requestPicturePermission(type: Int) {
        // Camera and media-image permissions are requested together, and picking runs only from
        // onGranted.
        val permissions =
            ArrayList<IPermission>().apply {
                add(PermissionLists.getCameraPermission())
                add(PermissionLists.getReadMediaImagesPermission())
            }

        XXPermissionUtils.requestPermission(
            this,
            permissions,
            onGranted = { choosePicture(type) },
            onDenied = { isNoAskAgain ->
                showToast(
                    if (isNoAskAgain) {
                        "你已永久拒绝必要权限，无法选择图片，请前往设置开启"
                    } else {
                        "需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权"
                    },
                )
            },
        )
    }

    // 选择图片
    private fun choosePicture(type: Int) {
        // Recorded before the picker opens, so onCancel and the consent upload results know which
        // grid is active.
        currentUploadType = type
        val curPics =
            when (type) {
                TYPE_LOG_PIC -> logPicAdapter.data
                TYPE_WASTE_PIC -> wastePicAdapter.data
                TYPE_CONSENT_PIC -> consentPicAdapter.data
                else -> emptyList()
            }
        val maxSelectNum =
            when (type) {
                TYPE_LOG_PIC -> MAX_LOG_PIC
                TYPE_WASTE_PIC -> MAX_WASTE_PIC
                // consentPics is always empty, so this evaluates to MAX_CONSENT_PIC.
                TYPE_CONSENT_PIC -> MAX_CONSENT_PIC - consentPics.size
                else -> MAX_LOG_PIC
            }

        // 日志图片更新
        val updateLogPics: (List<LocalMedia>) -> Unit = { selectedPics ->
            updatePics(logPicAdapter, selectedPics, MAX_LOG_PIC, logPics)
        }
        // 医废图片更新
        val updateWastePics: (List<LocalMedia>) -> Unit = { selectedPics ->
            updatePics(wastePicAdapter, selectedPics, MAX_WASTE_PIC, wastePics)
        }
        // 上传知情同意书图片
        val uploadConsentPics: (List<LocalMedia>) -> Unit = { selectedPics ->
            if (selectedPics.isNotEmpty()) {
                // Set to the number picked; each upload result, success or failure, decrements it
                // once in handleConsentPicUploadResult.
                selectedConsentPicCount = selectedPics.size // 记录待上传的图片数量
                selectedPics.forEach { media ->
                    media.getValidPath()?.let { path ->
                        showLoading("图片上传中...")
                        // Uses the same upload() as log pictures, so currentUploadType must stay
                        // TYPE_CONSENT_PIC until all of these results are back.
                        medicalCareViewModel.upload(File(path))
                    }
                }
            }
        }

        // 按图片类型分发选择结果
        val resultCallback =
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Null entries from the picker are dropped before the grid is updated.
                    val validPics = result.filterNotNull()

                    when (type) {
                        TYPE_LOG_PIC -> updateLogPics(validPics)
                        TYPE_WASTE_PIC -> updateWastePics(validPics)
                        TYPE_CONSENT_PIC -> uploadConsentPics(validPics)
                    }
                }

                override fun onCancel() {
                    // Only the consent type is reset, since it is the only type that reroutes
                    // shared upload results.
                    if (currentUploadType == TYPE_CONSENT_PIC) {
                        currentUploadType = TYPE_LOG_PIC
                    }
                }
            }

        // The current selection is passed so the picker starts from it; log and waste results
        // replace the whole list, while consent results are uploaded and appended.
        SelectPicturesUtil.selectPicturesMultiple(
            this,
            ArrayList(curPics),
            resultCallback,
            maxSelectNum,
        )
    }

    // 通用图片更新逻辑
    private fun updatePics(
        adapter: GridImageAdapter,
        newPics: List<LocalMedia>,
        maxPicCount: Int,
        picsVariable: MutableList<LocalMedia>,
    ) {
        // When the new selection reaches the cap, one more item than the data holds is removed.
        // With 3 existing log photos and 9 new ones, 4 items are removed and 9 inserted; with 3
        // existing and 5 new, 3 are removed and 5 inserted.
        val shouldClear = newPics.size == maxPicCount
        val itemCount =
            adapter.run {
                data.size.let { if (shouldClear) it + 1 else it }
            }
        adapter.apply {
            notifyItemRangeRemoved(0, itemCount)
            data.clear()
            data.addAll(newPics)
        }
        // Kept in step with the adapter, so validation and the upload contexts see the new
        // selection.
        picsVariable.clear()
        picsVariable.addAll(newPics)
        adapter.notifyItemRangeInserted(0, newPics.size)
    }

    private fun uploadConsumableImageResult(picUrl: String?) {
        when (currentUploadType) {
            // While the type is log or waste, a result on the shared stream belongs to the
            // submit-time log upload.
            TYPE_LOG_PIC, TYPE_WASTE_PIC -> {
                handlePictureUploadResult(logUploadContext, picUrl)
            }
            TYPE_CONSENT_PIC -> {
                handleConsentPicUploadResult(picUrl)
            }
        }
    }

    private fun handleConsentPicUploadResult(picUrl: String?) {
        // The returned URL becomes both path and realPath, so both previews and the finish payload
        // use the remote URL.
        picUrl?.let {
            // 单独添加知情同意书图片
            val newMedia = LocalMedia().apply {
                path = it
                realPath = it
            }
            consentPicAdapter.addData(newMedia)
        } ?: showToast("图片上传失败")

        // Decremented for every result. With 3 photos picked, the loading closes and routing
        // returns to log uploads after the third result.
        selectedConsentPicCount--
        if (selectedConsentPicCount <= 0) {
            currentUploadType = TYPE_LOG_PIC
            dismissLoading()
        }
    }

    // 通用的图片上传结果处理
    private fun handlePictureUploadResult(context: PictureUploadStatus, picUrl: String?) {
        // Example with 3 log photos: each success appends the URL and moves the index to 1, 2,
        // then 3. At 3 the log phase ends, and during a submission the waste uploads start, or the
        // order is sent if there are no waste photos.
        picUrl?.let {
            context.uploadedUrls.add(it)
            context.currentIndex++
            if (context.currentIndex < context.mediaList.size) {
                weakHandler.sendEmptyMessage(context.continueUploadMsgId)
            } else {
                // 日志图片上传完成，判断是否进入医废图片上传
                if (context == logUploadContext) {
                    // Outside a submission the chain was not started by submit, so only the
                    // indicator is closed.
                    if (isSubmitting) { // 仅在提交流程中切换
                        if (wastePics.isNotEmpty()) {
                            isWastePicSubmitting = true
                            showLoading("正在上传医废图片...")
                            weakHandler.sendEmptyMessage(MSG_UPLOAD_WASTE_PIC)
                        } else {
                            weakHandler.sendEmptyMessage(MSG_SUBMIT_ORDER)
                        }
                    } else {
                        dismissLoading() // 单次上传完成，仅关闭弹框
                    }
                } else if (context == wasteUploadContext) {
                    if (isSubmitting) {
                        weakHandler.sendEmptyMessage(MSG_SUBMIT_ORDER) // 提交订单
                    } else {
                        dismissLoading()
                    }
                }
            }
        } ?: run {
            // On a null URL, the path at the current index is recorded and the failure message
            // resets all upload state.
            val filePath = context.mediaList.getOrNull(context.currentIndex)?.let { it.getValidPath() }
            filePath?.let { path -> context.failedPaths.add(path) }
            weakHandler.sendEmptyMessage(context.failMsgId)
        }
    }

    private fun triggerPictureUpload(context: PictureUploadStatus) {
        // Uploads the picture at currentIndex; if the index is past the list or the item has no
        // valid path, no upload starts and no result follows.
        context.mediaList.getOrNull(context.currentIndex)
            ?.let { it.getValidPath() }
            ?.let { context.uploadAction(File(it)) }
    }

    // 通用的上传失败处理
    private fun handleUploadFailure(resetStatus: () -> Unit, toastMsg: String) {
        // Clears both submit flags and the upload state so the user can press submit again.
        dismissLoading()
        // The caller's reset runs first; then both upload contexts return to index 0 with empty
        // results, and the pending consent count returns to zero.
        resetStatus()
        resetUploadStatus()
        showToast(toastMsg)
        isSubmitting = false
        isWastePicSubmitting = false
    }

    // 设置数字输入过滤器
    private fun setupNumberFilter(
        editText: EditText,
        maxValue: Double,
        decimalLength: Int,
    ) {
        editText.filters =
            arrayOf(
                MoneyInputFilter().apply {
                    this.maxValue = maxValue
                    this.decimalLength = decimalLength
                },
            )
    }

    // 弱引用Handler避免内存泄漏
    private class WeakReferenceHandler(
        activity: MedicalCareCompleteOrderActivity,
    ) : Handler(Looper.getMainLooper()) {
        /**
         * Holds the screen weakly, so queued messages do not keep a destroyed activity alive; a
         * message arriving after it is collected is ignored.
         */
        private val ref = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = ref.get() ?: return

            when (msg.what) {
                MSG_UPLOAD_LOG_PIC -> {
                    // 处理日志图片上传逻辑
                    activity.triggerPictureUpload(activity.logUploadContext)
                }
                MSG_UPLOAD_WASTE_PIC -> {
                    // 触发医废图片上传
                    activity.triggerPictureUpload(activity.wasteUploadContext)
                }
                MSG_SUBMIT_ORDER -> {
                    // 提交完成订单
                    LogUtil.d("保存订单完成状态", tag = TAG)
                    // Consent paths are joined and then split on commas; for example, "u1" and
                    // "u2" become "u1,u2" and then [u1, u2].
                    val consentPicUrls = activity.consentPicAdapter.data.joinToString(",") { it.path }.split(",").toList()
                    // Log and waste URLs are the lists collected by the two upload contexts, in
                    // the order the photos were selected.
                    val finishData = NurseFinish(
                        id = activity.orderId,
                        temperature = activity.mBinding.edtTemperature.text.toString(),
                        breathing = activity.mBinding.edtBreathing.text.toString(),
                        heartRate = activity.mBinding.edtHeartRate.text.toString(),
                        log = activity.mBinding.edtInformation.text.toString(),
                        img = activity.logUploadContext.uploadedUrls,
                        medicWasteLog = activity.mBinding.edtMedicalInformation.text.toString(),
                        medicWasteImg = activity.wasteUploadContext.uploadedUrls,
                        informedConsentFormImg = consentPicUrls,
                        sbp = activity.mBinding.edtSbp.text.toString(),
                        dbp = activity.mBinding.edtDbp.text.toString(),
                    )
                    // The result comes back through finishLiveData, which resets state and, on
                    // success, closes the screen.
                    activity.medicalCareViewModel.nurseFinish(finishData)
                }
                MSG_UPLOAD_FAILED -> {
                    // 日志图片上传失败
                    activity.handleUploadFailure(
                        resetStatus = {
                            // 重置提交标志
                            activity.isSubmitting = false
                        },
                        toastMsg = "图片上传失败"
                    )
                }
                MSG_WASTE_UPLOAD_FAILED -> {
                    // 医废图片上传失败
                    activity.handleUploadFailure(
                        resetStatus = {
                            // 重置医废图片提交标志
                            activity.isWastePicSubmitting = false
                        },
                        toastMsg = "医废图片上传失败"
                    )
                }
            }
        }
    }
}
