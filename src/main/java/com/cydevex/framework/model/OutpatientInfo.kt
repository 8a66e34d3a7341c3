/*
 * Mutable holder for one visit's display data: a date label, name, avatar, description and picture
 * list, all nullable.
 */
package com.cydevex.framework.model

data class OutpatientInfo (
    /**
     * 标注日期
     */
    var time: String?,
    /**
     * 就诊人称呼
     */
    var name: String?,
    /**
     * 就诊人头像
     */
    var avatar: String?,
    /**
     * 就诊整体描述
     */
    var remark: String?,
    /**
     * 就诊整体描述图片
     */
    var pics : List<String>?
)
