/*
 * Deprecated callback that passes a created inspection. Its default body does nothing.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.CreateInspection

/**
 * 处境-添加检查
 */
@Deprecated("弃用")
interface OnAddExaminationCallBack {

    fun onExaminationCallBack(inspection: CreateInspection) {}

}
