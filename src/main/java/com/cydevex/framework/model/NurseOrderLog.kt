package com.cydevex.framework.model

/**
 * Every field may be null; times stay as unparsed strings.
 */
data class NurseOrderLog(
    var apptTime: String?,//预约时间
    var membersName: String?,//护士名字
    var createTime: String?,//创建时间
    var updateTime: String?,//状态更新时间
    var statusName: String?//状态名字
)
