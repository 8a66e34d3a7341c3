/*
 * Binds each inpatient ward to a row of the diagnosis item layout. The row shows the ward's name
 * and the text from its getDiagnosisTag.
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.InpatientWard

class ExecutiveDepartmentAdapter() : BaseQuickAdapter<InpatientWard, BaseViewHolder>(R.layout.layout_diagnose_item) {

    override fun convert(holder: BaseViewHolder, item: InpatientWard) {
        holder.setText(R.id.tv_diagnose_name, item.name)
            .setText(R.id.tv_diagnose_tag,item.getDiagnosisTag())
    }

}
