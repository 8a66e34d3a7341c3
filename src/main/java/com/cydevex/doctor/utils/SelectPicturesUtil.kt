/*
 * Opens the PictureSelector gallery or camera in preset configurations (single or multiple picks,
 * with or without compression and cropping) and hands the chosen LocalMedia to the caller's
 * OnResultCallbackListener. Every entry point except selectPhotoSingle registers one shared
 * permission-description listener. When the library reports a permission request, that listener
 * adds a styled banner to the selector fragment's view, and it removes the banner again on
 * dismiss. The two callbacks find the same banner through a shared view tag. buildOptions
 * separately prepares uCrop styling options.
 */
package com.cydevex.doctor.utils

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cydevex.doctor.R
import com.cydevex.framework.utils.BrandUtils
import com.cydevex.framework.utils.getColorFromResource
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.yalantis.ucrop.UCrop

/**
 * onPermissionDescription sets this tag and onDismiss looks it up, so both must use the same
 * value.
 */
private const val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"

object SelectPicturesUtil {

    /**
     * A single instance is held by this object and reused by every gallery entry point, so it
     * keeps no per-call state and rebuilds the banner on each call.
     */
    private val getPermissionDescriptionListener = object : OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<out String>) {
            // requireView throws if the fragment has no view yet, and the cast assumes the root is
            // a ViewGroup; the layout params below further assume it is a ConstraintLayout.
            val mContainer: ViewGroup = fragment.requireView() as ViewGroup
            val padding10: Int = DensityUtil.dip2px(mContainer.context, 10f)
            val padding15: Int = DensityUtil.dip2px(mContainer.context, 15f)
            val title = MediumBoldTextView(mContainer.context)
            title.tag = TAG_DESCRIPTION_VIEW
            title.textSize = 14f
            title.setTextColor(Color.parseColor("#333333"))
            title.setPadding(padding10, padding15, padding10, padding15)
            val titleContent: String
            val permissionInfo: String
            // Only the first requested permission chooses the text, so the array must hold at
            // least one entry. Anything other than camera or audio falls through to the storage
            // text.
            if (TextUtils.equals(permissionArray[0], Manifest.permission.CAMERA)) {
                titleContent = "相机权限使用说明"
                permissionInfo = "相机权限使用说明\n用户app用于拍照/录视频"
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                titleContent = "录音权限使用说明"
                permissionInfo = "录音权限使用说明\n用户app用于采集声音"
            } else {
                titleContent = "存储权限使用说明"
                permissionInfo =
                        "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
            }
            // Each info string begins with its heading followed by a newline, so the heading's
            // length bounds the span. For example, the camera heading is 8 characters, so the
            // spans cover 0..8 and the description after the newline keeps the 14sp default.
            val indexColor = titleContent.length
            val ssb = SpannableStringBuilder(permissionInfo)
            // AbsoluteSizeSpan with a single argument reads the size as pixels, hence the dp-to-px
            // conversion.
            ssb.setSpan(AbsoluteSizeSpan(DensityUtil.dip2px(mContainer.context, 16f)),
                    0, indexColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(-0xcccccd),
                    0, indexColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            title.text = ssb
            title.background =
                    ContextCompat.getDrawable(mContainer.context, R.drawable.ps_permission_desc_bg)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Anchors the banner below the view with id title_bar, which must sit in the same
            // ConstraintLayout for the constraint to resolve.
            params.topToBottom = R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = padding10
            params.rightMargin = padding10
            mContainer.addView(title, params)
        }

        override fun onDismiss(fragment: Fragment) {
            val mContainer: ViewGroup = fragment.requireView() as ViewGroup
            // findViewWithTag returns the first match, so only one banner is removed per dismiss.
            mContainer.removeView(mContainer.findViewWithTag(TAG_DESCRIPTION_VIEW))
        }
    }

    /**
     * 压缩,单选
     */
    fun selectPictures(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {
        // Single pick of an image, compressed through ImageFileCompressEngine; direct return ends
        // the selector on the first pick.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isOriginalControl(true)
                .forResult(callbackListener)
    }

    //视频
    fun selectVideo(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {
        // Same single-pick flow for videos, but no compress engine is set, so the file comes back
        // as stored.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isOriginalControl(true)
                .forResult(callbackListener)
    }

    /**
     * 压缩、裁剪,单选
     */
    fun selectPicturesCrop(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {

        // Adds a crop engine and the camera tile to the single compressed image pick.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setCropEngine(ImageFileCropEngine())
                .isOriginalControl(true)
                .apply {
                    BrandUtils.isBrandXiaoMi()
                }
                //显示拍照按钮
                .isDisplayCamera(true)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .forResult(callbackListener)
    }

    /**
     * Matches selectPicturesCrop except that isDisplayCamera is never called, so the camera tile
     * follows the library's default.
     */
    fun selectPicturesCropByListener(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setCropEngine(ImageFileCropEngine())
                .isOriginalControl(true)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .forResult(callbackListener)
    }

    //多选
    fun selectPicturesMultiple(context: Context, mData: List<LocalMedia>, callbackListener: OnResultCallbackListener<LocalMedia>, maxNumber: Int = 9) {
        // mData is passed as the already-selected set so earlier picks reappear checked, and
        // maxNumber (9 unless given) caps the selection.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSelectionMode(2)
                .setMaxSelectNum(maxNumber)
                .isDirectReturnSingle(false)
                .isOriginalControl(true)
                .setSelectedData(mData)
                .forResult(callbackListener)
    }

    //拍照
    fun selectPhotoSingle(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {
        // Goes straight to capture without the permission banner, image engine or compress engine,
        // so no explanatory text is shown and no compression runs.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .forResult(callbackListener)
    }

    //多选,裁剪
    fun selectPicturesMultipleCrop(context: Context, callbackListener: OnResultCallbackListener<LocalMedia>) {

        // Multiple pick with crop and compression; no maximum or preselected data is set here, so
        // the library's defaults apply.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setPermissionDescriptionListener(getPermissionDescriptionListener)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setCropEngine(ImageFileCropEngine())
                .setSelectionMode(2)
                .isDirectReturnSingle(false)
                .isOriginalControl(true)
                .forResult(callbackListener)
    }


    /**
     * Builds a fresh UCrop.Options on each call with grid, frame and free-style cropping enabled.
     */
    fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()

        /**
         * 单独设置属性
         */
        //是否显示裁剪线
        options.setShowCropGrid(true)
        //是否画中间裁剪框
        options.setShowCropFrame(true)
        //自由缩放、旋转
        options.setFreeStyleCropEnabled(true)
        //隐藏底部控制按钮
        options.setHideBottomControls(false)
        //最大缩放
        options.setMaxScaleMultiplier(100f)
        /**
         * 批量设置 Options
         */
        //顶部工具栏、状态栏的背景色
        options.setStatusBarColor(R.color.color_0165b8.getColorFromResource())
        // Status bar and toolbar share the same colour resource, so the crop screen header reads
        // as one block.
        options.setToolbarColor(R.color.color_0165b8.getColorFromResource())
        options.setToolbarWidgetColor(R.color.white.getColorFromResource())
        // Passing false to setHideBottomControls keeps the bottom controls visible, despite the
        // wording of the comment above it.
        return options
    }
}
