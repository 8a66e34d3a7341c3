/*
 * Template selection callback that passes the nullable id and the type.
 */
package com.cydevex.doctor.callback

/**
 * 模版子项点击事件
 */
interface OnTemplateItemClick {
    fun onTemplateSelectCallBack(id: String?, type: String) {}
}
