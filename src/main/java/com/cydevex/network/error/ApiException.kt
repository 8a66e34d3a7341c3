package com.cydevex.network.error

/**
 * 带错误码与说明的请求异常
 */
open class ApiException(val errCode: Int, val errMsg: String) : Exception(errMsg)
