/*
 * Turns any throwable from a request into an ApiException. An ApiException passes through
 * unchanged, and the no-network error keeps its ERROR. HTTP errors keep the response status and
 * message. Connection, unknown-host, timeout and JSON failures get the matching ERROR, and
 * anything else becomes UNKNOWN with its own message when it has one.
 */
package com.cydevex.network.error

import com.google.gson.JsonParseException
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 把请求中的异常归为错误码与说明
 */
object ExceptionHandler {

    fun handleException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is NoNetWorkException -> ApiException(e.error.code, e.error.errMsg)
        is HttpException -> ApiException(e.code(), e.message())
        is ConnectException, is UnknownHostException -> ApiException(ERROR.NETWORD_ERROR.code, ERROR.NETWORD_ERROR.errMsg)
        is SocketTimeoutException, is TimeoutCancellationException ->
            ApiException(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.errMsg)
        is JsonParseException -> ApiException(ERROR.PARSE_ERROR.code, ERROR.PARSE_ERROR.errMsg)
        else -> ApiException(ERROR.UNKNOWN.code, e.message ?: ERROR.UNKNOWN.errMsg)
    }
}
