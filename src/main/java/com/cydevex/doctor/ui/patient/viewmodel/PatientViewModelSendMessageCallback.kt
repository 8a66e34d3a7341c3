/*
 * Error callback whose onError is empty, so any code and message passed in are dropped.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

class PatientViewModelSendMessageCallback : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
    }
}
