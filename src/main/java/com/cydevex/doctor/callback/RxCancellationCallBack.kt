/*
 * Callback whose single method has no default, so every implementer must handle a cancellation
 * suggestion.
 */
package com.cydevex.doctor.callback

/**
 * 取消回调
 */
interface RxCancellationCallBack {
    fun onCancellationCallBack(suggest: String)
}
