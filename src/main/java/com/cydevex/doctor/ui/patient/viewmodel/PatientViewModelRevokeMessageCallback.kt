/*
 * Error callback whose onError does nothing, so any reported code and message are discarded.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

class PatientViewModelRevokeMessageCallback : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
    }
}
