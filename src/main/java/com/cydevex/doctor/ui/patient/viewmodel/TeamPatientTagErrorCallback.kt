package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

/**
 * 团队标签网络回调
 */
class TeamPatientTagErrorCallback : IApiErrorCallback {

}
