/*
 * Unwraps a suspending API call's BaseResponse. A null response yields null, a failed response
 * throws ApiException, and otherwise the data is returned.
 */
package com.cydevex.network.repository

import com.cydevex.network.error.ApiException
import com.cydevex.network.error.ERROR
import com.cydevex.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

open class BaseRepository {



    suspend fun <T : Any> requestResponse(
        requestCall: suspend () -> BaseResponse<T>?
    ): T? {
        val response = withContext(Dispatchers.IO) {
            // If the call takes longer than 10000 ms, a timeout exception reaches the caller
            // instead of a null result.
            withTimeout(10000) {
                requestCall.invoke()
            }
        } ?: return null
        if (response.isFailed()) {
            // When msg is null, the exception keeps the server code but uses ERROR.NOT_FOUND's
            // message.
            throw  response.msg?.let {
                ApiException(
                    response.code,
                    it
                )
            } ?: ApiException(
                response.code,
                ERROR.NOT_FOUND.errMsg
            )
        }
        return response.data
    }

}
