/*
 * Item click callback that passes the position, the value and the label.
 */
package com.cydevex.doctor.callback

interface OnCustomItemClick {
    fun onItemCallBack(position: Int, value: String, label: String) {}
}
