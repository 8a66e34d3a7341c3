/*
 * Wraps a response payload; any non-zero code marks a failed call.
 */
package com.cydevex.network.response

data class BaseResponse<out T>(
        val data: T,
        var code: Int = 0,
        val msg: String? = ""
) {

    fun isFailed(): Boolean = code != 0


}
