/*
 * Collects a report text plus up to nine pictures and submits them as one report. Pictures from
 * the picker fill the grid adapter and mPic. On submit, a main-thread handler uploads them one at
 * a time, and each result from medicalCareViewModel triggers the next upload until every URL sits
 * in success, then patientViewModel creates the report. The fields index and success are shared by
 * the upload observer, the handler and the picker callback, and a new selection resets both. A
 * failed upload stops the chain, and the next submit resumes from the current index.
 */
package com.cydevex.doctor.ui.setting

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
import com.cydevex.doctor.databinding.ActivityReportBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.adapter.GridImageAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.lang.ref.WeakReference

class ReportActivity : BaseVBActivity<ActivityReportBinding>() {
    private lateinit var mAdapter: GridImageAdapter
    private val patientViewModel: PatientViewModel by viewModels()
    private val medicalCareViewModel: MedicalCareViewModel by viewModels()
    private lateinit var content: String
    private var index = 0
    private val success: ArrayList<String> = ArrayList()
    private val fails: ArrayList<String> = ArrayList()
    private val maxSelectNum = 9
    private var mPic: List<LocalMedia> = ArrayList()
    /**
     * Created lazily and bound to the main looper; it holds the activity only weakly, so messages
     * handled after the activity is gone do nothing.
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler(this@ReportActivity)
    }

    class WeakReferenceHandler(obj: ReportActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<ReportActivity>

        init {
            mRef = WeakReference(obj)
        }

        override fun handleMessage(msg: Message) {
            val activity = mRef.get()
            if (activity != null) {
                // Message codes: 1 uploads the picture at index, 2 creates the report from the
                // uploaded URLs, 3 reports an upload failure.
                when (msg.what) {
                    1 -> {
                        // Relies on index being below mPic.size; the observer and the submit tap only
                        // send 1 while that holds. Uses the compressed file when there is one,
                        // otherwise the available path.
                        var compressPath = activity.mPic[activity.index].compressPath
                        if (compressPath.isNullOrEmpty())
                            compressPath = activity.mPic[activity.index].availablePath
                        // The outcome arrives through updateLiveData, observed in initData, which
                        // decides the next message.
                        activity.medicalCareViewModel.upload(File(compressPath))
                    }
                    2 -> {
                        activity.dismissLoading()
                        activity.setData()
                        LogUtil.e("http_data====" + activity.success.toJson())
                    }
                    3 -> {
                        activity.dismissLoading()
                        activity.showToast("图片上传失败");
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = GridImageAdapter(this, mPic)
        mAdapter.setSelectMax(maxSelectNum)
        mBinding.apply {
            recycler.layoutManager =
                FullyGridLayoutManager(this@ReportActivity, 4, GridLayoutManager.VERTICAL, false)
            //取消 item 变化动画
            if (recycler.itemAnimator != null) {
                (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            recycler.adapter = mAdapter
        }
    }

    override fun intListener() {
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                requestPermissions()
            }

            override fun onItemClick(v: View, position: Int) {
                PreviewPicActivity.start(
                    this@ReportActivity,
                    position,
                    mAdapter.data
                )
            }
        })
        mBinding.tvSubmit.onClick {
            // The trim drops leading and trailing characters up to and including space, so input
            // of only whitespace counts as empty.
            content = mBinding.edtDiseaseDescription.text.toString().trim { it <= ' ' }
            if (content.isEmpty()) {
                showToast("请输入举报内容")
                return@onClick
            }
            if (mPic.isNotEmpty()) {
                //1 上传图片 2 调接口
                showLoading("正在上传图片...")
                // With three pictures and index 0 this sends 1. If all three already uploaded
                // earlier (index 3) but no report was created, it sends 2 and reuses the stored
                // URLs without uploading again.
                weakHandler.sendEmptyMessage(if (index < mPic.size) 1 else 2)
            } else {
                showToast("图片不能为空")
            }
        }
    }

    override fun initData() {
        //监听图片上传返回结果
        medicalCareViewModel.updateLiveData.observe(this) { url ->
            if (url != null) {
                // Each URL advances index and is stored in upload order. With two pictures, the
                // first URL gives index 1 < 2, so the next upload starts; the second gives index
                // 2, so the report is created.
                index += 1
                success.add(url)
                if (index < mPic.size) {
                    weakHandler.sendEmptyMessage(1)
                } else {
                    weakHandler.sendEmptyMessage(2)
                }
            } else {
                // A null result leaves index unchanged, so pressing submit again retries the same
                // picture.
                weakHandler.sendEmptyMessage(3)
                fails.add(mPic[index].compressPath)
            }
        }
        // This parameter shadows the success field; only a non-null result shows the toast and
        // closes the screen.
        patientViewModel.createSuccessLiveData.observe(this) { success ->
            if (success != null) {
                showToast("举报成功，请耐心等待")
                finish()
            }
        }
    }

    /**
     * 设置图片，调接口
     */
    private fun setData() {
        // Sends the trimmed text and every URL collected so far, in upload order.
        patientViewModel.createReporting(content, success)
    }

    /**
     * 申请权限
     */
    private fun requestPermissions() {
        val permissions = ArrayList<IPermission>()
        permissions.add(PermissionLists.getCameraPermission())
        permissions.add(PermissionLists.getReadMediaImagesPermission())
        // The first lambda runs once the permissions are granted; the second receives whether the
        // denial is permanent and picks the message.
        XXPermissionUtils.requestPermission(this@ReportActivity, permissions, {
            choosePicture()
        }) { doNotAskAgain ->
            if (!doNotAskAgain) {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            } else {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        }
    }

    /**
     * 选择照片
     */
    private fun choosePicture() {
        SelectPicturesUtil.selectPicturesMultiple(this@ReportActivity,
            mAdapter.data,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val selectList = result
                    // When the new selection reaches selectMax, the removal range is one item
                    // larger than the old data size. For example, 5 old items and 9 new ones
                    // notify 6 removals.
                    val sizeChanged = selectList.size == mAdapter.selectMax
                    var oldSize = mAdapter.data.size
                    mAdapter.notifyItemRangeRemoved(0, if (sizeChanged) ++oldSize else oldSize)
                    mAdapter.data.clear()
                    mAdapter.data.addAll(selectList)
                    // mPic now refers to the adapter's own list. Resetting index and success makes
                    // the next submit upload the new selection from the start instead of mixing in
                    // earlier URLs.
                    mPic = mAdapter.data
                    index = 0
                    success.clear()
                    mAdapter.notifyItemRangeInserted(0, selectList.size)
                }

                override fun onCancel() {
                }
            })
    }
}
