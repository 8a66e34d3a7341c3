/*
 * Error-reporting interface whose default methods show a message as a centered white-on-black
 * toast. Implementers may override either method.
 */
package com.cydevex.network.callback

import android.graphics.Color
import android.view.Gravity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

interface IApiErrorCallback {

    /**
     * 各种错误
     * @param code
     * @param error
     */
    fun onError(code: Int?, error: String?){
        // Only onError logs the code. Neither method puts the code in the toast, which shows just
        // the error text.
        LogUtils.e("code == $code ,error== $error")
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(error)
    }

    /**
     * 登陆失败信息
     * @param code
     * @param error
     */
    fun onLoginFail(code: Int?, error: String?){
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(error)
    }

}
