/*
 * Implements IApiErrorCallback so that onError discards every code and message.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

class TeamPatientErrorCallback : IApiErrorCallback {

    // 错误时不做处理
    override fun onError(code: Int?, error: String?) {}
}
