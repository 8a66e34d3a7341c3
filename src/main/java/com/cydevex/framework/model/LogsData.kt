/*
 * Holds one log entry as an immutable value, with equality, hashing and copy generated over all
 * six fields.
 */
package com.cydevex.framework.model

/**
 * Only status has a default, so callers may leave it out and get 0.
 */
data class LogsData(
    /**
     * 日志id
     */
    val id: String,
    /**
     * 日志标题
     */
    val title: String,
    /**
     * 日志类型
     */
    val type: String,
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 日志状态
     */
    val status: Int = 0,
    /**
     * 查看路径
     */
    val viewUrl: String
)
