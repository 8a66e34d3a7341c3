/*
 * Callback with an empty default hook that receives a menu action string.
 */
package com.cydevex.doctor.callback

interface isShowLoading {

    fun onMenuCallBack(action: String) {

    }
}
