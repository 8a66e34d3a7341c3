/*
 * A form screen for creating a new consultation order or editing an existing one. It collects an
 * expected time, a department or expert, a condition description, a consultation goal and uploaded
 * pictures, and submits them through TreatmentViewModel. Each picture goes through a permission
 * request, then the picker, then an upload; the path the upload returns is appended to the grid
 * adapter. When an order id is passed in, the order's details are fetched and fill the form. A
 * successful submit posts an event on LiveDataBus and closes the screen.
 */
package com.cydevex.doctor.ui.home.consulation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityConsultationApplyBinding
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

class ConsultationApplyActivity : BaseVBActivity<ActivityConsultationApplyBinding>() {
    /**
     * Scoped to this activity. Every request and result for this screen goes through it, and
     * initData observes its three LiveData fields.
     */
    private val treatmentViewModel: TreatmentViewModel by viewModels()
    /**
     * Starts empty and only seeds the adapter. Pictures are added and read later through the
     * adapter, not through this field.
     */
    private var mList: List<GridPictureWrap> = ArrayList()
    private var mAdapter: GridPictureAdapter? = null
    /**
     * Expected time in epoch milliseconds. Zero means no time has been picked yet, and
     * submitOrderData rejects any value of zero or below.
     */
    private var dateTime: Long = 0

    /**
     * Stays empty for a new order. When it is set, submit calls modify instead of apply, and a
     * different LiveDataBus key is posted.
     */
    private var orderId: String = ""

    companion object {
        /**
         * If orderId is null, a null extra is stored, getStringExtra returns null in initView, and
         * the screen opens as a new application.
         */
        fun start(context: Context, orderId: String? = null) {
            val starter = Intent(context, ConsultationApplyActivity::class.java)
            starter.putExtra("order_id", orderId)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The details are fetched only when an id was passed. The result arrives through
        // consortiumOrderLiveData, which initData observes, and then goes to setOrderData.
        intent.getStringExtra("order_id")?.let {
            orderId = it
            treatmentViewModel.getConsortiumOrderDetail(it)
        }


        mAdapter = GridPictureAdapter(this, mList)
        mBinding.run {
            tvEventTimeValue.onClick {
                showDatePickerDialog()
            }

            // Lays the picture grid out in four vertical columns.
            val picManager = FullyGridLayoutManager(
                this@ConsultationApplyActivity,
                4,
                GridLayoutManager.VERTICAL,
                false
            )
            (rvPicture.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvPicture.layoutManager = picManager
            rvPicture.adapter = mAdapter
            tvEventTimeValue.onClick {
                showDatePickerDialog()
            }

            tvSubmit.onClick {
                submitOrderData()
            }
        }

        mAdapter?.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {
            // The adapter calls this when the user wants to add a picture, so permissions are
            // checked before the picker opens.
            override fun openPicture() {
                requestPermissions()
            }

            override fun onItemClick(v: View, position: Int) {
                // The preview list is rebuilt from the adapter's current data on every click. This
                // keeps position pointing at the same picture in the preview.
                localMediaList.clear()
                mAdapter?.let {
                    it.getData()?.forEach { item ->
                        val media = LocalMedia()
                        media.setPath(item.urlPath)
                        localMediaList.add(media)
                    }
                }
                PreviewPicActivity.start(this@ConsultationApplyActivity, position, localMediaList)
            }

        })

    }

    /**
     * Although declared below initView, the field is initialized when the activity is constructed,
     * so it exists before any click can reach it.
     */
    private val localMediaList = arrayListOf<LocalMedia>()


    /**
     * Fields are checked in a fixed order, and only the first failure shows a toast. For example,
     * if a time is picked but the department is blank, only the department message appears and
     * nothing is sent.
     */
    private fun submitOrderData() {
        if (dateTime <= 0) {
            showToast("请选择期望时间")
            return
        }
        val department = mBinding.editDepartment.text.toString().trim()
        if (TextUtils.isEmpty(department)) {
            showToast("请填写科室或者专家名称")
            return
        }
        val diseaseDescription = mBinding.edtConditionDescription.text.toString().trim()
        if (TextUtils.isEmpty(diseaseDescription)) {
            showToast("请输入病情描述")
            return
        }
        val consultationTarget = mBinding.edtObjectiveDesc.text.toString().trim()
        if (TextUtils.isEmpty(consultationTarget)) {
            showToast("请输入会诊目的")
            return
        }
        // These paths are the ones returned by uploads or loaded from an existing order. The
        // result is null when the adapter is null, and isNullOrEmpty treats that the same as an
        // empty list.
        val files = mAdapter?.getData()?.map { it.urlPath }

        if (files.isNullOrEmpty()) {
            showToast("请上传资料")
            return
        }
        val order = ConsultationHomeOrder(
            id = orderId,
            diseaseDescription = diseaseDescription,
            consultationTarget = consultationTarget,
            informationImg = files.toMutableList(),
            expectationTime = dateTime,
            expectationDoctorDept = department
        )

        // The loading indicator is dismissed by the applyConsortiumLiveData observer in initData.
        showLoading()
        // An empty orderId creates a new order. Otherwise the same order is sent as a
        // modification, carrying its id.
        if (TextUtils.isEmpty(orderId))
            treatmentViewModel.applyConsortiumOrder(order)
        else
            treatmentViewModel.modifyConsortiumOrder(order)

    }


    /**
     * Asks for camera and media-image access together. On grant the picker opens; on denial the
     * toast differs depending on whether the denial is permanent.
     */
    private fun requestPermissions() {
        val activity: FragmentActivity = this
        val permissionArray = ArrayList<IPermission>()
        permissionArray.add(PermissionLists.getCameraPermission())
        permissionArray.add(PermissionLists.getReadMediaImagesPermission())
        XXPermissionUtils.requestPermission(activity, permissionArray, {
            choosePic()
        }, { permanentlyDenied ->
            if (!permanentlyDenied) {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            } else {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        })
    }


    private fun choosePic() {
        // Opens the picker with no preselection, and the final argument 1 caps the selection.
        SelectPicturesUtil.selectPicturesMultiple(
            this, ArrayList<LocalMedia>(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item is handled. Its path is chosen from
                    // compressPath, then realPath, then availablePath, then path, taking the first
                    // one that is not empty.
                    if (result[0] != null) {
                        // Prefer the compressed file, falling back to the other known paths
                        var compressPath: String? = result[0]?.compressPath
                        if (compressPath.isNullOrEmpty()) {
                            compressPath = result[0]?.realPath
                        }
                        if (compressPath.isNullOrEmpty()) {
                            compressPath = result[0]?.availablePath
                        }
                        if (compressPath.isNullOrEmpty()) {
                            compressPath = result[0]?.path
                        }
                        showLoading("图片上传中...")
                        // The uploaded path comes back through updateLiveData, which dismisses the
                        // loading indicator and appends the picture to the grid.
                        treatmentViewModel.upload(File(compressPath!!))
                    }
                }

                override fun onCancel() {
                }
            }, 1
        )
    }


    private fun showDatePickerDialog() {

        // The time window is now plus or minus 365 days. The product is 24L*60*60*1000*365 =
        // 31,536,000,000 ms, which would overflow an Int without the Long literal.
        CardDatePickerDialog.builder(this)
            .setTitle("请选择时间")
            .showBackNow(false)
            .setMinTime(System.currentTimeMillis() - 24L * 60 * 60 * 1000 * 365)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setMaxTime(System.currentTimeMillis() + 24L * 60 * 60 * 1000 * 365)
            .setLabelText("年", "月", "日", "时", "分")
            .setBackGroundModel(2)
            // year, month, day, hour, minute
            .setDisplayType(0, 1, 2, 3, 4)
            .setOnChoose {
                // Stores the picked millis so submit sees a positive value, then shows the time
                // formatted to the minute.
                dateTime = it
                mBinding.tvEventTimeValue.text = StringUtils.conversionTime(it, "yyyy.MM.dd HH:mm")

            }.build().show()
    }


    override fun initData() {
        // On true, the screen posts "consultation_apply" or "consultation_modify" depending on
        // orderId, then finishes. On false or null it only hides the loading indicator, so the
        // form stays open.
        treatmentViewModel.applyConsortiumLiveData.observe(this) {
            dismissLoading()
            if (it == true) {
                val optSuccess =  if (orderId.isEmpty()) "consultation_apply"
                else "consultation_modify"
                LiveDataBus.post(optSuccess, true)
                finish()
            }
        }


        treatmentViewModel.updateLiveData.observe(this) {
            dismissLoading()
            it?.let {
                // Each non-null uploaded path is added as a new grid item, with an empty first
                // argument.
                mAdapter?.addData(GridPictureWrap("", it))
            }
        }

        treatmentViewModel.consortiumOrderLiveData.observe(this) {
            dismissLoading()
            it?.let {
                setOrderData(it)
            }
        }

    }

    /**
     * Overwrites every form field and the time from the fetched order, so a later submit sends the
     * loaded values unless the user edits them.
     */
    private fun setOrderData(orderInfo: ConsultationHomeOrder) {
        mBinding.run {
            editDepartment.setText(orderInfo.expectationDoctorDept)

            dateTime = orderInfo.expectationTime
            tvEventTimeValue.text =
                TimeUtils.millis2String(dateTime, "yyyy.MM.dd HH:mm")

            edtConditionDescription.setText(orderInfo.diseaseDescription)
            edtObjectiveDesc.setText(orderInfo.consultationTarget)


            val picList: List<String> = orderInfo.informationImg
            // The adapter's list is cleared before adding, so the order's pictures replace the
            // current grid instead of being appended to it.
            mAdapter?.getData()?.clear()
            val data = picList.map {
                GridPictureWrap("", it)
            }

            mAdapter?.addAllData(data)

            // Converts an empty reason to null, so the dialog appears only when a refusal reason
            // exists.
            val refuseReason = orderInfo.refuseReason.takeIf {
                it.isNotEmpty()
            }

            refuseReason?.let {
                // Has only a confirm button, which dismisses the dialog. Tapping outside does not
                // close it.
                CommonMessageDialog.Builder(this@ConsultationApplyActivity)
                    .setCancelable_2(true)
                    .setCanceledOnTouchOutside(false)
                    .setCancel(null)
                    .setTitle("拒绝原因")
                    .setMessage(it)
                    .setConfirm("确定")
                    .setCancelTextColor(getColorFromResource(R.color.color_5795ff))
                    .setonConfirmListener { dialog -> dialog?.dismiss() }
                    .create()
                    .show()
            }
        }
    }
}
