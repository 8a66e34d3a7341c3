/*
 * Runs one suspending API call inside a flow on Dispatchers.IO and returns its payload. A failed
 * response becomes an ApiException, which catch logs, maps through ExceptionHandler and reports to
 * errorBlock. loadingBlock gets true before the call and false once the flow finishes.
 */
package com.cydevex.network.flow

import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.error.ApiException
import com.cydevex.network.error.ERROR
import com.cydevex.network.error.ExceptionHandler
import com.cydevex.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
* 网络直接控制UI 状态的，使用这个简约数据处理
*/
suspend fun <T : Any?> requestFlow(
    errorBlock: ((code: Int, message: String) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?, loadingBlock: ((isShow: Boolean) -> Unit)? = null,
): T? {

    var data: T? = null
    flow {
        // The timeout is in milliseconds, so 60 * 1000 cuts the call off after 60 seconds.
        val response = withTimeout(60 * 1000) {
            requestCall() //请求体
        }
        // A null response does not count as a failure: it is emitted and yields null data.
        if (response != null && response.isFailed()) {
            // 请求错误 主动抛出一个自定义 ApiException 交给 catch 处理
            throw ApiException(
                response.code,
                response.msg ?: ERROR.NOT_FOUND.errMsg
            )
        }
        // 请求成功 发送数据
        emit(response)
//网络请求封装类中网络请求是挂起函数，需要在协程中运行;flowOn有点类似微软中间件思想，使用线程切换处理非UI的呢线程任务如网络；数据最终UI线程
    }.flowOn(Dispatchers.IO).onStart {
        loadingBlock?.invoke(true)

        // 请求开始
    }.catch {
        it.printStackTrace()
        // 请求错误
        LogUtil.e(it)
        val apiException = ExceptionHandler.handleException(it)
        errorBlock?.invoke(apiException.errCode, apiException.errMsg)
    }.onCompletion {
        // This runs after success and after a handled error alike, so the loading state is always
        // cleared.
        loadingBlock?.invoke(false)


    }.collect {
        //请求完成
        data = it?.data
    }

    // This is null whenever the error path ran.
    return data

}
