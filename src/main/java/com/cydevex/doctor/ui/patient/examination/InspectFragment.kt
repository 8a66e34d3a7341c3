/*
 * Sets up the shared inspection form for lab-test requests, giving its type code, test-item and
 * specimen-type labels, and empty-selection hints.
 */
package com.cydevex.doctor.ui.patient.examination

class InspectFragment : BaseInspectFragment() {
    override fun getType() = "1" // 检验申请类型
    override fun getItemLabel(): String = "检验项目:"
    override fun getSampleLabel(): String = "标本类型:"
    override fun getItemEmptyHint(): String = "请选择检验项目"
    override fun getSampleEmptyHint(): String = "请选择标本类型"
}
