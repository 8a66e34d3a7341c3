/*
 * Refusal callback that passes the order id and the message text.
 */
package com.cydevex.doctor.callback

/**
 * 接收拒绝问诊-随访
 */
interface OnRefusalButtonClick {
    fun onButtonCallBack(orderId: String, msg: String) {}
}
