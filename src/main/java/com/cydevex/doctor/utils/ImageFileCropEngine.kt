/*
 * Starts a UCrop session that crops srcUri into destinationUri with the options from
 * SelectPicturesUtil.buildOptions, launched for the fragment so the result returns under
 * requestCode.
 */
package com.cydevex.doctor.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * 图片选择器的裁剪：用 UCrop 裁剪 srcUri 到 destinationUri，结果由选择器在 requestCode 的返回中读取
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri)
        uCrop.withOptions(SelectPicturesUtil.buildOptions())
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
