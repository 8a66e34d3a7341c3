/*
 * Error callback whose onError is empty, so any error code and message passed in are discarded.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

class PatientViewModelSendMessageTeamCallback : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
    }
}
