package com.cydevex.framework.model

/**
 * 我的知识（医生发布的文章/视频），也是发布、修改文章提交的内容
 *
 * type：1 文章，2 视频；status：-2 草稿，-1 审核不通过，0 待审核，1 审核通过；
 * treatmentStatus：1 带诊疗案例（treatmentData），0 不带
 */
data class MyKnowledge(
    var id: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var classId: String? = null,//分类id
    var tag: Int? = null,//标签
    var coverImg: String? = null,//封面图片
    var videoUrl: String? = null,//视频地址
    var content: String? = null,//文章内容(html)
    var treatmentStatus: Int? = null,
    var treatmentData: TreatmentData? = null,//诊疗案例
    var status: Int? = null,
    var auditReason: String? = null,//审核不通过原因
    var readNum: Int = 0,//浏览量
    var likeNum: Int = 0,//点赞数
    var createTime: Long = 0
)
