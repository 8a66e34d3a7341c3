/*
 * Launches API calls in viewModelScope and sends failures to an IApiErrorCallback, keeping login
 * failures apart from other errors. launchUIWithResult hands the call to requestFlow and passes
 * its result to successBlock. safeApiCallWithResult unwraps the response itself and maps any
 * exception to a code through ExceptionHandler. The shared limitedCall counter lets only the first
 * login failure of an instance reach onLoginFail on that path. A companion helper shows centred
 * toasts with white text on black.
 */
package com.cydevex.network.viewmodel

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.error.ApiException
import com.cydevex.network.error.ERROR
import com.cydevex.network.error.ExceptionHandler
import com.cydevex.network.flow.requestFlow
import com.cydevex.network.manager.AskParamsBody
import com.cydevex.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel() : AskParamsBody() {

    /**
     * Counts login failures reported by safeApiCallWithResult. Nothing resets it, so after the
     * first one, later login failures reach neither callback.
     */
    private var limitedCall: Int = 0

    fun <T> launchUIWithResult(
        responseBlock: suspend () -> BaseResponse<T>?, errorCall: IApiErrorCallback? = null,
        successBlock: (T) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // The error lambda sends ERROR.LOGIN_FAILURE's code to onLoginFail and every other
            // code to onError.
            val result = requestFlow<T>({ code, msg ->
                if (ERROR.LOGIN_FAILURE.code == code) {
                    errorCall?.onLoginFail(code, msg)
                } else {
                    errorCall?.onError(code, msg)
                }
            }, responseBlock)
            // The result is cast to T and passed straight to successBlock.
            result.let { success ->
                @Suppress("UNCHECKED_CAST")
                successBlock.invoke(success as T)
            }
        }
    }

    private suspend fun <T : Any> safeApiCallWithResult(
        responseBlock: suspend () -> BaseResponse<T>?,
        errorCall: IApiErrorCallback?
    ): T? {
        try {
            // A null response returns null without calling errorCall.
            val response = withContext(Dispatchers.IO) { responseBlock.invoke() } ?: return null
            if (response.isFailed()) {
                throw  response.msg?.let {
                    ApiException(
                        response.code,
                        it
                    )
                } ?: ApiException(response.code, ERROR.NOT_FOUND.errMsg)
            }
            return response.data
        } catch (e: Exception) {
            e.printStackTrace()
            // ExceptionHandler turns any caught exception, including the ApiException thrown
            // above, into errCode and errMsg.
            val exc = ExceptionHandler.handleException(e)
            if (ERROR.LOGIN_FAILURE.code == exc.errCode) {
                if (limitedCall < 1) {
                    limitedCall += 1
                    errorCall?.onLoginFail(exc.errCode, ERROR.LOGIN_FAILURE.errMsg)
                }
            } else {
                errorCall?.onError(exc.errCode, exc.errMsg)
            }
            return null
        }
    }


    fun showToast(msg: String?) {
        toast(msg)
    }

    companion object {
        fun toast(msg: String?) {
            ToastUtils.make().setBgColor(Color.parseColor("#000000"))
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(msg)
        }
    }



}
