/*
 * Order button callback that passes the order id and a nullable message type.
 */
package com.cydevex.doctor.callback

interface OnInquiryOrderCallBack {
    fun onButtonCallBack(orderId: String, msgType: String?) {}
}
