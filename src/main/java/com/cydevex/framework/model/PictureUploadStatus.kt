package com.cydevex.framework.model

import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 上传图片状态记录
 * @param currentIndex 总上传图片索引
 * @param uploadedUrls 上传成功的图片链接
 * @param failedPaths 上传失败的图片路径
 * @param mediaList 总共的LocalMedia
 * @param continueUploadMsgId 继续上传消息的msg ID
 * @param failMsgId 错误消息msg ID
 * @param uploadAction 上传回调
 */
data class PictureUploadStatus(
    var currentIndex: Int,
    val uploadedUrls: MutableList<String>,
    val failedPaths: MutableList<String>,
    var mediaList: List<LocalMedia>,
    val continueUploadMsgId: Int,
    val failMsgId: Int,
    val uploadAction: (File) -> Unit,
)
