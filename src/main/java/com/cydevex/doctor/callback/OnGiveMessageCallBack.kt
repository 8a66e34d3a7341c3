/*
 * Callback for a completed gift that passes the number and time as strings.
 */
package com.cydevex.doctor.callback

/**
 * 会话-更多-赠送-赠送成功-回调到会话页面
 */
interface OnGiveMessageCallBack {
    fun onMessageCallBack(giveNumber: String, giveTime: String) {}
}
