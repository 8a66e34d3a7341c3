package com.cydevex.doctor.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    /**
     * Long press on a list row: the row's holder, its adapter position and the pressed view.
     */
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
}
