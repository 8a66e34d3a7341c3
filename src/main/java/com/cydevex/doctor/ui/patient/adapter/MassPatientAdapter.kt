package com.cydevex.doctor.ui.patient.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnNumberChangeCallBack
import com.cydevex.doctor.callback.OnPatientDeleteCallBack
import com.cydevex.doctor.databinding.GvFilterPatientBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientInfo

/**
 * Grid of the patients chosen for a group message. While fewer than selectMax are held, an add tile
 * follows the last patient and opens the patient list.
 */
class MassPatientAdapter(context: Context, list: List<PatientInfo>) :
    RecyclerView.Adapter<BaseBindViewHolder<GvFilterPatientBinding>>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * The adapter's own list; the list given to the constructor is copied.
     */
    val data = arrayListOf<PatientInfo>().apply { addAll(list) }

    private var selectMax = 10
    private var itemClickListener: OnItemClickListener? = null
    private var patientDeleteCallBack: OnPatientDeleteCallBack? = null
    private var numberChangeCallBack: OnNumberChangeCallBack? = null

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * Replaces the whole selection, e.g. with the list returned by the patient picker.
     */
    fun setData(list: List<PatientInfo>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnPatientDeleteCallBack(callBack: OnPatientDeleteCallBack) {
        patientDeleteCallBack = callBack
    }

    fun setOnNumberChange(callBack: OnNumberChangeCallBack) {
        numberChangeCallBack = callBack
    }

    /**
     * One extra slot for the add tile while under selectMax.
     */
    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (position == data.size) TYPE_ADD else TYPE_PATIENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder<GvFilterPatientBinding> =
        BaseBindViewHolder(GvFilterPatientBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseBindViewHolder<GvFilterPatientBinding>, position: Int) {
        val binding = holder.binding
        if (getItemViewType(position) == TYPE_ADD) {
            binding.fiv.setImageResource(R.drawable.ic_add_patient)
            binding.tvName.text = ""
            // INVISIBLE keeps the delete icon's space, so the add tile lines up with the others.
            binding.ivDel.visibility = View.INVISIBLE
            binding.ivDel.setOnClickListener(null)
            holder.itemView.setOnClickListener { itemClickListener?.openPatientList() }
            return
        }
        val patient = data[position]
        binding.fiv.setUrlCircle(patient.avatar)
        binding.tvName.text = patient.name
        binding.ivDel.visibility = View.VISIBLE
        binding.ivDel.setOnClickListener {
            // Reads the position at click time, because earlier deletions may have moved this item.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index < data.size) {
                val removed = data.removeAt(index)
                notifyItemRemoved(index)
                // A full selection had no add tile; it comes back after the last patient.
                if (data.size == selectMax - 1) notifyItemInserted(data.size)
                notifyItemRangeChanged(index, itemCount - index)
                patientDeleteCallBack?.deletePatient(removed)
                numberChangeCallBack?.numberChangeCallBack(data.size)
            }
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, holder.bindingAdapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)

        /**
         * The add tile was tapped.
         */
        fun openPatientList()
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PATIENT = 2
    }
}
