/*
 * Groups newly visiting patients. Each NewPatientWarp row gets a title and a nested list of its
 * PatientInfo entries shown by NewPatientChildrenAdapter. A tap on a child's add view opens
 * PatientDetailsActivity with that patient's id.
 */
package com.cydevex.doctor.ui.patient.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.patient.PatientDetailsActivity
import com.cydevex.framework.model.NewPatientWarp
import com.cydevex.framework.model.PatientInfo

/**
 * @Description:
 * 新到访患者
 */
class NewPatientAdapter : BaseQuickAdapter<NewPatientWarp, BaseViewHolder>(
    R.layout.layout_new_patient_item
) {


    override fun convert(holder: BaseViewHolder, item: NewPatientWarp) {
        // A new child adapter is built over item.value on every bind, so the nested list always
        // shows the group being bound. The click listener is attached to that new adapter.
        val childrenAdapter = NewPatientChildrenAdapter(item.value)
        val recyclerView = holder.getView<RecyclerView>(R.id.rcy_patient)
        recyclerView.adapter = childrenAdapter

        childrenAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_add -> {
                    // getItemOrNull returns null for a position outside the child list, in which
                    // case no activity is started.
                    childrenAdapter.getItemOrNull(position)?.let { value: PatientInfo ->
                        PatientDetailsActivity.start(
                            holder.itemView.context,
                            value.id
                        )
                    }
                }
            }
        }
        holder.setText(R.id.tv_title, item.name)
    }
}
