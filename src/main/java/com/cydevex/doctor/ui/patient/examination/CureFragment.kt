/*
 * Sets up the shared inspection form for treatment requests with its type code, labels and
 * empty-selection hints. It hides the sample row and reports the sample as not required.
 */
package com.cydevex.doctor.ui.patient.examination

import android.view.View
import com.cydevex.framework.model.InpatientWard

class CureFragment : BaseInspectFragment() {
    override fun getType() = "3" // 治疗申请类型
    override fun getItemLabel(): String = "治疗项目:"
    override fun getSampleLabel(): String = "身体部位:"
    override fun getItemEmptyHint(): String = "请选择治疗项目"
    override fun getSampleEmptyHint(): String = "请选择身体部位"

    override fun setupExtraUI() {
        // 治疗申请隐藏检验标本字段
        binding.tvSampleLabel.visibility = View.GONE
        binding.tvSampleValue.visibility = View.GONE
    }

    override fun applyDepartment(ward: InpatientWard) {
        super.applyDepartment(ward)
        // A null or blank ward note leaves any advice text already typed unchanged.
        ward.notes?.takeIf { it.isNotBlank() }?.let {
            binding.edtDoctorAdvice.setText(it)
        }
    }

    override fun isSampleRequired(): Boolean = false
}
