/*
 * Lets the user fill in and submit a remote ward-round request with an expected time, a department
 * or expert, a condition description, a purpose and uploaded images. If an "order_id" extra is
 * present, the form edits that order: initView requests its details, and initData fills the form
 * from them. The add tile in the image grid leads to a permission request, then the picker, then
 * an upload; the returned URL is then appended to the grid. Submitting validates the fields and
 * then creates or modifies the order, and a successful result posts a bus event and closes the
 * screen.
 */
package com.cydevex.doctor.ui.home.remote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityRemoteWardroundApplyBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.doctor.ui.mine.adapter.GridPictureAdapter
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.GridPictureWrap
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class RemoteWRoundApplyActivity : BaseVBActivity<ActivityRemoteWardroundApplyBinding>() {

    companion object {
        /**
         * With a null orderId, getStringExtra returns null later, so the screen opens as a new
         * request.
         */
        fun start(context: Context, orderId: String? = null) {
            val intent = Intent(context, RemoteWRoundApplyActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Expected time in epoch milliseconds, set by the picker or by a loaded order; 0 means nothing
     * has been chosen, and submit rejects any value that is zero or below.
     */
    private var dateTime: Long = 0

    private var mAdapter: GridPictureAdapter? = null

    /**
     * Backing list handed to the adapter; later reads go through mAdapter.getData().
     */
    private var mList: MutableList<GridPictureWrap> = ArrayList()

    private val treatmentViewModel: TreatmentViewModel by viewModels()

    /** 远程会诊会诊单id*/
    private var orderId = ""
    /**
     * Rebuilt on every preview tap, so it always mirrors the grid's current entries.
     */
    private val localMediaList: ArrayList<LocalMedia> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // The field keeps its empty default unless the extra is present, and that empty value
        // later selects create rather than modify.
        val orderId: String? = intent.getStringExtra("order_id")
        if (orderId != null) {
            this.orderId = orderId
            treatmentViewModel.getRemoteWardRoundOrderDetail(orderId)
        }
        mAdapter = GridPictureAdapter(this, mList)

        mBinding.tvEventTimeValue.onClick {
            showDatePickerDialog()
        }

        mBinding.rvPicture.apply {
            // Four columns per row.
            layoutManager = FullyGridLayoutManager(this@RemoteWRoundApplyActivity, 4, RecyclerView.VERTICAL, false)
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }

        mBinding.tvEventTimeValue.onClick {
            showDatePickerDialog()
        }

        mBinding.tvSubmit.onClick {
            submitOrderData()
        }

        mAdapter?.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {

            // The adapter calls this for its add tile, so picking always passes through the
            // permission request first.
            override fun openPicture() {
                requestPermissions()
            }

            override fun onItemClick(v: View, position: Int) {
                // Each grid URL becomes a LocalMedia path in the same order, so the tapped
                // position opens the matching picture in the preview.
                localMediaList.clear()
                mAdapter?.let {
                    val list = it.getData()
                    list?.let {
                        for (item: GridPictureWrap in list) {
                            val media = LocalMedia()
                            media.path = item.urlPath

                            localMediaList.add(media)
                        }
                    }
                }
                PreviewPicActivity.start(this@RemoteWRoundApplyActivity, position, localMediaList)
            }


        })
    }

    /** 会诊申请提交数据*/
    private fun submitOrderData() {
        // Checks stop at the first failure with one toast. For example, if every text field is
        // filled but no image has been uploaded, only the upload prompt appears.
        if (dateTime <= 0) {
            showToast("请选择期望时间")
            return
        }
        val hospital = mBinding.editDepartment.text.toString().trim()
        if (TextUtils.isEmpty(hospital)) {
            showToast("请填写科室或者专家名称")
            return
        }
        val demand = mBinding.edtConditionDescription.text.toString().trim()
        if (TextUtils.isEmpty(demand)) {
            showToast("请输入病情描述")
            return
        }
        val otherReq = mBinding.edtObjectiveDesc.text.toString().trim()
        if (TextUtils.isEmpty(otherReq)) {
            showToast("请输入查房目的")
            return
        }
        // Each urlPath is either a URL returned by an upload or one loaded from the order, so
        // submit sends remote addresses rather than local files.
        val images = mAdapter?.getData()?.map { it.urlPath }
        if (images.isNullOrEmpty()) {
            showToast("请上传资料")
            return
        }
        val order = ConsultationHomeOrder(
            id = orderId,
            diseaseDescription = demand,
            consultationTarget = otherReq,
            informationImg = images.toMutableList(),
            expectationTime = dateTime,
            expectationDoctorDept = hospital)
        // The loading indicator is dismissed when applyConsortiumLiveData emits.
        showLoading()
        // An empty orderId creates a new order; otherwise the same id is sent for modification.
        if (TextUtils.isEmpty(orderId)) {
            treatmentViewModel.submitRemoteWardRoundOrder(order)
        } else {
            treatmentViewModel.modifyRemoteWardRoundOrder(order)
        }
    }

    private fun requestPermissions() {
        val permissionsList = ArrayList<IPermission>()
        permissionsList.add(PermissionLists.getCameraPermission())
        permissionsList.add(PermissionLists.getReadMediaImagesPermission())
        // Camera and image-read permissions are requested together. If denied, the toast depends
        // on whether the user chose not to be asked again.
        XXPermissionUtils.requestPermission(this@RemoteWRoundApplyActivity, permissionsList,
            onGranted = {
                choosePic()
            },
            onDenied = { doNotAskAgain ->
                if (!doNotAskAgain) {
                    showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
                } else {
                    showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
                }
            }
        )
    }


    /** 选择图片 */
    private fun choosePic() {
        val compressPaths = ArrayList<LocalMedia>()
        val callback: OnResultCallbackListener<LocalMedia> =
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first selected item is used.
                    if (result[0] != null) {
                        // 图片选择结果回调
                        var selectPath: String? =
                            result[0]?.compressPath
                        // Takes the first non-empty value, in the order compressPath, realPath,
                        // availablePath, path.
                        if (selectPath.isNullOrEmpty()) {
                            selectPath =
                                result[0]?.realPath
                        }
                        if (selectPath.isNullOrEmpty()) {
                            selectPath =
                                result[0]?.availablePath
                        }
                        if (selectPath.isNullOrEmpty()) {
                            selectPath =
                                result[0]?.path
                        }
                        // The indicator stays up until updateLiveData delivers the upload result.
                        showLoading("图片上传中...")
                        val imgFile = File(selectPath!!)
                        treatmentViewModel.upload(imgFile)
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            }
        SelectPicturesUtil.selectPicturesMultiple(
            this@RemoteWRoundApplyActivity,
            compressPaths,
            callback,
            1
        )
    }

    /** 选择远程会诊事件时间*/
    private fun showDatePickerDialog() {
        // Min and max are now ± 365 days, which is 31,536,000,000 ms in each direction.
        CardDatePickerDialog.builder(this)
            .setTitle("请选择时间")
            .showBackNow(false)
            .setMinTime(System.currentTimeMillis() - 365L * 24L * 60L * 60L * 1000L)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setMaxTime(System.currentTimeMillis() + 365L * 24L * 60L * 60L * 1000L)
            .setLabelText("年", "月", "日", "时", "分")
            .setBackGroundModel(2)
            .setDisplayType(0, 1, 2, 3, 4)
            .setOnChoose {
                // The picker returns epoch millis, which go straight into dateTime and are shown
                // with minute precision.
                dateTime = it
                mBinding.tvEventTimeValue.text =
                    StringUtils.conversionTime(it, "yyyy.MM.dd HH:mm")
            }
            .build().show()
    }

    override fun initData() {
        // 申请会诊
        treatmentViewModel.applyConsortiumLiveData.observe(this) {
            dismissLoading()

            // Only a true result finishes the screen; any other value just removes the indicator
            // and keeps the form so the user can retry.
            if (it == true) {
                // Listeners elsewhere can tell a new request from an edit by the bus key, which
                // follows orderId.
                val key = if (orderId.isEmpty()) "remote_wardround_apply" else "remote_wardround_modify"
                LiveDataBus.post(key, true)
                finish()
            }
        }

        // 图片上传结果
        treatmentViewModel.updateLiveData.observe(this) {
            dismissLoading()
            // A null URL is dropped; a non-null one becomes a new grid entry with an empty first
            // field.
            it?.let { url ->
                mAdapter?.addData(GridPictureWrap("", url))
            }
        }

        // 会诊单详情
        treatmentViewModel.consortiumOrderLiveData.observe(this) { orderInfo ->
            dismissLoading()
            orderInfo?.let {
                // A null detail leaves the form unchanged.
                setOrderData(it)
            }
        }
    }

    private fun setOrderData(orderInfo: ConsultationHomeOrder) {
        mBinding.editDepartment.setText(orderInfo.expectationDoctorDept)
        // The loaded time is kept in dateTime too, so an edited order passes the time check
        // without reopening the picker.
        dateTime = orderInfo.expectationTime
        mBinding.tvEventTimeValue.text = TimeUtils.millis2String(dateTime, "yyyy.MM.dd HH:mm")
        mBinding.edtConditionDescription.setText(orderInfo.diseaseDescription)
        mBinding.edtObjectiveDesc.setText(orderInfo.consultationTarget)

        val imgs = orderInfo.informationImg
        // Clearing first means a repeated detail delivery replaces the images instead of
        // duplicating them.
        mAdapter?.getData()?.clear()
        val list = imgs.map {
            GridPictureWrap("", it)
        }
        mAdapter?.addAllData(list)

        // 拒绝原因
        orderInfo.refuseReason?.let {
            // The refusal dialog opens only for a non-empty reason and cannot be closed by
            // touching outside it.
            if (it.isNotEmpty()) {
                val dialog = CommonMessageDialog.Builder(this).setCancelable_2(true)
                    .setCanceledOnTouchOutside(false).setCancel(null).setTitle("拒绝原因")
                    .setMessage(it)
                    .setConfirm("确定")
                    .setCancelTextColor(getColorFromResource(R.color.color_5795ff))
                    .setonConfirmListener {
                        // Here `it` is the dialog passed to the listener, so confirming just
                        // closes it.
                        it?.dismiss()
                    }.create()
                dialog.show()
            }
        }

    }
}
