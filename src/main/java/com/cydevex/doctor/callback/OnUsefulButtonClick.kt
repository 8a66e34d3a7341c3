/*
 * Callback with an overridable no-op hook for an add action carrying content and a type.
 */
package com.cydevex.doctor.callback

interface OnUsefulButtonClick {

    fun onAddButton(content: String, type: Int) {

    }
}
