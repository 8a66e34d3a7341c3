/*
 * Lets the user attach pictures to three separate lists (treatment sheet, consumables and PICC
 * sheet), each shown in its own grid with its own adapter and backing list. Tapping a grid's add
 * cell asks for camera and image permission, then opens the picker with a type number, 1, 2 or 3,
 * that names the list. The same number goes with each upload to the view model and comes back on
 * updateLiveData, which intListener observes to pick the adapter that gets the new URL. Tapping an
 * existing picture opens a preview of that grid's pictures.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPatientPictureUploadBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.mine.adapter.GridPictureAdapter
import com.cydevex.doctor.ui.patient.adapter.OutpatientListAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.model.GridPictureWrap
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class PatientPictureUploadActivity :
    BaseVBActivity<ActivityPatientPictureUploadBinding>() {
    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PatientPictureUploadActivity::class.java))
        }
    }

    /**
     * Activity-scoped view model that runs the uploads and publishes their results on
     * updateLiveData.
     */
    private val patientViewModel: PatientViewModel by viewModels()
    private var outpatientListAdapter: OutpatientListAdapter? = null
    /*------------------------诊疗单------------------------*/
    private var mAdapter: GridPictureAdapter? = null
    /**
     * Cap for the treatment-sheet grid, given to its adapter as selectMax; choosePicture subtracts
     * the current count from it to size each pick.
     */
    private val maxSelectNum = 9
    /**
     * Backing list passed to the treatment-sheet adapter when it is built.
     */
    private var mPic: MutableList<GridPictureWrap> = ArrayList()

    /*------------------------耗材------------------------*/
    private var mConsumablesAdapter: GridPictureAdapter? = null
    /**
     * Cap for the consumables grid, used the same way as maxSelectNum.
     */
    private val consumablesMaxSelectNum = 9
    private var mConsumablesPic: MutableList<GridPictureWrap> = ArrayList()

    /*------------------------PICC单------------------------*/

    private var mPiccAdapter: GridPictureAdapter? = null
    /**
     * Only sets the PICC adapter's selectMax; choosePicture opens the picker for this list one
     * picture at a time.
     */
    private val piccMaxSelectNum = 9
    private var mPiccPic: MutableList<GridPictureWrap> = ArrayList()

    /**
     * Builds all three grids the same way: an adapter over its list with a cap, a grid layout,
     * change animations off, then a listener whose type number routes picks and uploads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        /*--------------诊疗单--------------*/
        mAdapter = GridPictureAdapter(this, mPic).apply {
            selectMax = maxSelectNum
        }
        mBinding.recycler.layoutManager = FullyGridLayoutManager(this, 4, 1, false)
        // Turning off change animations stops cells from cross-fading when they are rebound; the
        // cast relies on the animator being a SimpleItemAnimator, which the default one is.
        if (mBinding.recycler.itemAnimator != null) {
            (mBinding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        mBinding.recycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Rebuilds the grid's pictures as picker media holding only the stored URL as
                // path, so the preview gets the whole grid and starts at the tapped position.
                val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                for (media in mAdapter!!.getData()) {
                    val localMedia = LocalMedia()
                    localMedia.path = media.urlPath
                    selectList.add(localMedia)
                }

                // An empty grid has nothing to preview, so nothing opens.
                if (selectList.isNotEmpty()) {
                    PreviewPicActivity.start(this@PatientPictureUploadActivity, position, selectList)
                }
            }

            override fun openPicture() {
                // Type 1 stands for the treatment sheet through permission, picking, upload and
                // result.
                requestPermissions(1)
            }

        })
        /*--------------耗材--------------*/
        mConsumablesAdapter = GridPictureAdapter(this, mConsumablesPic).apply {
            selectMax = consumablesMaxSelectNum
        }
        mBinding.recyclerConsumable.layoutManager = FullyGridLayoutManager(this, 4, 1, false)
        if (mBinding.recyclerConsumable.itemAnimator != null) {
            (mBinding.recyclerConsumable.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        mBinding.recyclerConsumable.adapter = mConsumablesAdapter
        mConsumablesAdapter?.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                for (media in mConsumablesAdapter!!.getData()) {
                    val localMedia = LocalMedia()
                    localMedia.path = media.urlPath
                    selectList.add(localMedia)
                }

                if (selectList.isNotEmpty()) {
                    PreviewPicActivity.start(this@PatientPictureUploadActivity, position, selectList)
                }
            }
            override fun openPicture() {
                // Type 2 stands for the consumables grid.
                requestPermissions(2)
            }
        })

        /*--------------PICC单--------------*/
        mPiccAdapter = GridPictureAdapter(this, mPiccPic).apply {
            selectMax = piccMaxSelectNum
        }
        mBinding.recyclerPicc.layoutManager = FullyGridLayoutManager(this, 4, 1, false)
        if (mBinding.recyclerPicc.itemAnimator != null) {
            (mBinding.recyclerPicc.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        mBinding.recyclerPicc.adapter = mPiccAdapter
        mPiccAdapter?.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                for (media in mPiccAdapter!!.getData()) {
                    val localMedia = LocalMedia()
                    localMedia.path = media.urlPath
                    selectList.add(localMedia)
                }

                if (selectList.isNotEmpty()) {
                    PreviewPicActivity.start(this@PatientPictureUploadActivity, position, selectList)
                }
            }

            override fun openPicture() {
                // Type 3 stands for the PICC grid.
                requestPermissions(3)
            }

        })
    }

    /**
     * Requests camera and media-image read permission together; only if both are granted does it
     * go on to choosePicture with the same type.
     */
    private fun requestPermissions(type: Int) {
        // 创建相机和读取图片存储权限请求
        val permissionList = mutableListOf<IPermission>()
        val cameraPermission = PermissionLists.getCameraPermission()
        permissionList.add(cameraPermission)
        val readPermission = PermissionLists.getReadMediaImagesPermission()
        permissionList.add(readPermission)
        XXPermissionUtils.requestPermission(
            this@PatientPictureUploadActivity, permissionList,
            {
                choosePicture(type)
            },
            { isNeverAsk ->
                if (!isNeverAsk) {
                    // A plain denial can be retried by tapping again, while a permanent one
                    // (isNeverAsk) can only be undone in system settings, hence the two messages.
                    showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
                } else {
                    showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
                }
            }
        )
    }

    private fun choosePicture(type: Int) {
        val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
        // Types 1 and 2 take the limit from the free places in their adapter, which is null if that
        // adapter does not exist yet. In that case the picker is not opened at all.
        val maxSize = when (type) {
            1 -> {
                // Free places, for example selectMax 9 with 4 pictures already gives a limit of 5.
                mAdapter?.let { it.selectMax - it.getData().size }
            }

            2 -> {
                mConsumablesAdapter?.let { it.selectMax - it.getData().size }
            }
            3 -> {
                // The PICC list takes one picture per pick, whatever its free places.
                1
            }
            else -> {
                // Not reached from this class, since requestPermissions is only called with 1, 2
                // or 3.
                9
            }
        }
        if (maxSize != null) {
            SelectPicturesUtil.selectPicturesMultiple(
                this@PatientPictureUploadActivity,
                selectList,
                object : OnResultCallbackListener<LocalMedia> {
                    // Each item's path is the first non-null of its compressed, real, available
                    // and raw path, so a compressed copy is preferred; an item with none of these
                    // is not uploaded.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Every picked item is uploaded, up to the free places.
                        for (selectItem in result) {
                        // 安全使用 Kotlin 的空安全操作符
                        val filePath = selectItem?.compressPath
                            ?: selectItem?.realPath
                            ?: selectItem?.availablePath
                            ?: selectItem?.path

                        // Each file goes up as its own request tagged with the type, and each
                        // result closes the loading dialog again.
                        if (type == 1 || type == 2 || type == 3) {
                            showLoading("图片上传中...")
                            filePath?.let {
                                val file = File(it)
                                patientViewModel.uploadPicture(file, type)
                            }
                        }
                        }

                    }

                    override fun onCancel() {
                        //取消选择
                    }
                },
                maxSize
            )
        }
    }

    /**
     * Registers the upload-result observer on this activity's lifecycle; it is the only place in
     * this class where pictures are added to the grids.
     */
    override fun intListener() {
        super.intListener()
        // Each result closes the loading dialog. The type sent with the upload is echoed back here
        // to route the URL. Types other than 1, 2 and 3 add nothing, and url is assumed non-null.
        patientViewModel.updateLiveData.observe(this@PatientPictureUploadActivity) {
            dismissLoading()
            showToast("上传成功")
            it?.run {
                when (type


                ) {
                    1 -> {
                        // The grid grows only once an upload result carries a URL.
                        mAdapter?.addData(GridPictureWrap("", url!!))
                    }

                    2 -> {
                        mConsumablesAdapter?.addData(GridPictureWrap("", url!!))
                    }

                    3 -> {
                        mPiccAdapter?.addData(GridPictureWrap("", url!!))
                    }
                }
            }

        }
    }

    override fun initData() {

    }
}
