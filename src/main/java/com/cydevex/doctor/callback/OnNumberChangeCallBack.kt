/*
 * Callback for a changed gift count that passes the chosen integer number.
 */
package com.cydevex.doctor.callback

/**
 * 会话-更多-赠送问诊次数-完成赠送次数选择-回调到会话页面
 */
interface OnNumberChangeCallBack {
    fun numberChangeCallBack(number: Int) {}
}
