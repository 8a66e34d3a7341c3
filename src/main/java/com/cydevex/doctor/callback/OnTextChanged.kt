/*
 * Unlike the other callbacks, onTextChange has no default body, so every implementer must define
 * it.
 */
package com.cydevex.doctor.callback

interface OnTextChanged {

    fun onTextChange()

}
