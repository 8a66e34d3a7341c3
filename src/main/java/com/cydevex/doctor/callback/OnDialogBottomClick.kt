/*
 * Dialog button callback that passes an inquiry message and a message type.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.InquiryMessage

interface OnDialogBottomClick {
    fun onDialogButtonCallBack(inquiryMessage: InquiryMessage, msgType: String) {}
}
