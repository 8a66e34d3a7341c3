/*
 * Callback for picking a case template, passing the nullable id, the case and the type.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.InquiryCase

/**
 * 病例模板子项点击事件
 */
interface OnCaseHistoryTemplateItemClick {
    fun onTemplateSelectCallBack(id: String?, inquiryCase: InquiryCase?, type: String) {}
}
