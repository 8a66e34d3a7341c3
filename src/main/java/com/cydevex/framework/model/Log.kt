/*
 * Records one step's type, text, optional description, creation time and optional image list. It
 * is Serializable, so it can be passed whole.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class Log(
    /**
     * 步骤类型
     */
    val stepType: String,
    /**
     * 内容
     */
    val stepText: String,
    /**
     * 步骤描述
     */
    val describe: String?,
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 图片列表
     */
    val nurseImg: List<String>?

) : Serializable
