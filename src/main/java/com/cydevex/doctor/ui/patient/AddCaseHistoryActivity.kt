/*
 * Collects a diagnosis text and up to nine picked images, uploads the images one at a time, then
 * creates a case history for a patient from the upload results. Tapping submit checks the text and
 * the image list, resets index and success, and posts message 1 to a main-looper handler, which
 * uploads mPic[index]. The upload LiveData observer advances index, stores each result, and posts
 * 1 again for the next image, 2 when all are done, or 3 on a null result. Message 2 calls setData,
 * and the create-success observer posts a refresh event and closes the screen.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityAddCaseHistoryBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.adapter.GridImageAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * Launched through start(), which supplies the patient_id extra read in initView.
 */
class AddCaseHistoryActivity : BaseVBActivity<ActivityAddCaseHistoryBinding>() {


    private val patientViewModel: PatientViewModel by viewModels()
    private val medicalCareViewModel: MedicalCareViewModel by viewModels()
    private lateinit var patientId: String
    private lateinit var diseaseDescription: String //疾病描述

    /**
     * Position in mPic of the image being uploaded, shared by the handler and the upload observer;
     * the observer increments it before deciding what to post next.
     */
    private var index = 0
    /**
     * Upload results in the order the images were sent, later passed to createCaseHistory.
     */
    private val success = ArrayList<String>()
    private val fails = ArrayList<String>()
    private lateinit var mAdapter: GridImageAdapter
    private val maxSelectNum = 9
    /**
     * After a pick this is the same list object as the adapter's data, so the handler uploads
     * exactly what the grid shows.
     */
    private var mPic: List<LocalMedia> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is opened without a patient_id extra.
        patientId = intent.getStringExtra("patient_id")!!
        mAdapter = GridImageAdapter(this, mPic)
        mAdapter.setSelectMax(maxSelectNum) // 设置图片最大张数
        mBinding.recycler.layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        val itemAnimator = mBinding.recycler.itemAnimator
        // Turning off change animations stops the default cross-fade when a grid cell is rebound.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.recycler.adapter = mAdapter

    }

    override fun intListener() {
        // Tapping the add cell goes through the permission check before the picker opens. Tapping
        // an image opens the preview at that position with the whole list.
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                requestPermissions()
            }

            override fun onItemClick(v: View?, position: Int) {
                val data = mAdapter.data
                PreviewPicActivity.start(this@AddCaseHistoryActivity, position, data)
            }
        })

        mBinding.tvSubmit.onClick {
            diseaseDescription = mBinding.edtDiseaseDescription.text.toString()
            if (diseaseDescription.isEmpty()) {
                showToast("请输入您对患者的病情诊断...")
                return@onClick
            }

            // The upload chain starts only when at least one image has been picked.
            if (mPic.isNotEmpty()) {
                showLoading("正在上传图片...")
                // Starts the one-by-one upload chain at the first image. Each later upload is
                // sent only after the previous result arrives.
                index = 0
                success.clear()
                weakHandler.sendEmptyMessage(1)
            } else {
                showToast("病历图片不能为空")
            }
        }
    }

    override fun initData() {
        medicalCareViewModel.updateLiveData.observe(this) {
            // With 3 images, the first result makes index 1, so message 1 uploads mPic[1]. The
            // third result makes index 3, which is not below 3, so message 2 submits the record.
            index++
            if (it != null) {
                success.add(it)
                if (index < mPic.size) {
                    //继续一张张上传
                    weakHandler.sendEmptyMessage(1)
                } else {
                    //说明上传完成啦~
                    weakHandler.sendEmptyMessage(2)
                }
            } else {
                // A null result ends the chain without submitting. Because index was already
                // advanced, index - 1 is the image whose upload returned null.
                weakHandler.sendEmptyMessage(3)
                fails.add(mPic[index - 1].compressPath)
            }
        }

        // Null values are ignored, so the screen stays open unless a record was created.
        patientViewModel.createSuccessLiveData.observe(this) {
            if (it != null) {
                showToast("添加成功")
                LiveDataBus.post("Refresh_case", "Refresh_case")
                finish()
            }
        }
    }

    /**
     * 提交数据
     */
    private fun setData() {
        // success holds one entry per uploaded image, in upload order.
        patientViewModel.createCaseHistory(diseaseDescription, patientId, success)
    }


    private fun requestPermissions() {
        val permissionsList = ArrayList<IPermission>()
        // The camera and read-media-images permissions are both requested. The picker opens only
        // after the success callback runs.
        permissionsList.add(PermissionLists.getCameraPermission());
        permissionsList.add(PermissionLists.getReadMediaImagesPermission());
        XXPermissionUtils.requestPermission(this, permissionsList, {
            choosePicture()
        }, { never ->
            if (!never) {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            } else {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        })
    }

    /**
     * 选择图片
     */
    private fun choosePicture() {
        SelectPicturesUtil.selectPicturesMultiple(this, mAdapter.data, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // When the new result reaches selectMax (9), one more cell than data.size is
                // removed. For example, with 3 old picks and 9 new ones, 4 cells are removed and
                // then 9 are inserted.
                if (result.size == mAdapter.selectMax) {
                    mAdapter.notifyItemRangeRemoved(0, mAdapter.data.size + 1)
                } else {
                    mAdapter.notifyItemRangeRemoved(0, mAdapter.data.size)
                }
                mAdapter.data.clear()
                mAdapter.data.addAll(result)
                mPic = mAdapter.data
                mAdapter.notifyItemRangeInserted(0, result.size)
            }

            override fun onCancel() {}
        })
    }


    /**
     * 弱引用Handler，逐张上传图片
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler(this@AddCaseHistoryActivity)
    }

    /**
     * Holds the activity weakly, so a message that arrives after the activity is gone does
     * nothing. Using the main looper keeps the UI calls on the main thread.
     */
    class WeakReferenceHandler(obj: AddCaseHistoryActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<AddCaseHistoryActivity> = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            val `object` = mRef.get()
            if (null != `object`) {
                when (msg.what) {
                    1 -> {
                        // The compressed file is preferred, and availablePath is used when no
                        // compressed path exists.
                        var path = `object`.mPic[`object`.index].compressPath
                        //判断路径是否为空，如果为空，取原图地址
                        if (path.isNullOrEmpty()) {
                            path = `object`.mPic[`object`.index].availablePath
                        }
                        `object`.medicalCareViewModel.upload(File(path))
                    }

                    // All images are uploaded, so the loading dialog is hidden, the case history
                    // is created, and the result list is logged as JSON.
                    2 -> {
                        `object`.dismissLoading()
                        `object`.setData()
                        LogUtil.e("http_data====" + `object`.success.toJson())
                    }

                    3 -> {
                        `object`.dismissLoading()
                        `object`.showToast("图片上传失败")
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Puts the patient id under the same key that initView reads.
         */
        fun start(context: Context, patientId: String) {
            val intent = Intent(context, AddCaseHistoryActivity::class.java)
            intent.putExtra("patient_id", patientId)
            context.startActivity(intent)
        }
    }
}
