/*
 * Binds a list of ArticleInfo items into patient-management rows. Each non-null item only sets the
 * message view to a fixed Chinese label, so every row shows the same text whatever the item holds.
 * Null items leave the row as inflated.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutPatientManagementItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.ArticleInfo

class PatientManagementAdapter :
    BaseRecyclerViewAdapter<ArticleInfo, LayoutPatientManagementItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPatientManagementItemBinding>,
        item: ArticleInfo?,
        position: Int
    ) {
        if (item == null) return

        val viewBinding = holder.binding
        // The label is a constant, and no field of item is read here.
        viewBinding.tvMessage.text = "图文问诊"
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPatientManagementItemBinding {
        return LayoutPatientManagementItemBinding.inflate(
            layoutInflater, parent, false
        )
    }
}
