/*
 * Supplies department rows to an AdapterView popup. setData replaces the whole list and refreshes
 * the view. getView reuses row views through a holder kept in the view's tag. Tapping a row's name
 * sends its position, id and name to the one registered OnCustomItemClick; with no listener set,
 * taps do nothing.
 */
package com.cydevex.doctor.ui.patient.examination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.framework.model.InpatientWard

class ExecutiveDeptAdapter(
    private val context: Context
) : BaseAdapter() {

    private var dataList = mutableListOf<InpatientWard>()
    private var itemClickListener: OnCustomItemClick? = null
    fun setOnCustomItemClick(listener: OnCustomItemClick) {
        this.itemClickListener = listener
    }

    fun setData(list: List<InpatientWard>) {
        // Clearing first makes each call a full replacement. Later changes to the caller's list
        // are not seen until the next setData call.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): InpatientWard = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View

        // A view is inflated only when none is offered for reuse. The holder stored in the tag
        // avoids repeated findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_popup_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val ward = dataList[position]
        holder.tvName.text = ward.name
        // The listener is set again on every bind, so a reused view reports its current position
        // and ward.
        holder.tvName.setOnClickListener {
            itemClickListener?.onItemCallBack(position, ward.id, ward.name)
        }

        return view
    }

    private class ViewHolder(view: View) {
        val tvName: TextView = view.findViewById(R.id.tv_screen_name)
    }
}
