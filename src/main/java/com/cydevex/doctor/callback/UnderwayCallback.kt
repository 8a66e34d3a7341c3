/*
 * Callback with an empty default hook, so implementers override it only if they need it.
 */
package com.cydevex.doctor.callback

interface UnderwayCallback {

    /**
     * 收到新消息
     */
    fun onReceiveMessageCallback() {

    }
}
