/*
 * Sets up the shared inspection form for examination requests, giving its type code, item and
 * body-part labels, and empty-selection hints.
 */
package com.cydevex.doctor.ui.patient.examination

class ExamineFragment : BaseInspectFragment() {
    override fun getType() = "2" // 检查申请类型
    override fun getItemLabel(): String = "检查项目:"
    override fun getSampleLabel(): String = "身体部位:"
    override fun getItemEmptyHint(): String = "请选择检查项目"
    override fun getSampleEmptyHint(): String = "请选择身体部位"
}
