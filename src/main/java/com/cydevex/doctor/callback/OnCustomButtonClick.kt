/*
 * Button callback that passes an integer code and a nullable message type.
 */
package com.cydevex.doctor.callback

interface OnCustomButtonClick {
    fun onButtonCallBack(codeType: Int, msgType: String?) {}
}
