/*
 * Chat menu callback that receives an action string, with a no-op default.
 */
package com.cydevex.doctor.callback

interface OnChatMenuClick {
    fun onMenuCallBack(action: String) {}
}
