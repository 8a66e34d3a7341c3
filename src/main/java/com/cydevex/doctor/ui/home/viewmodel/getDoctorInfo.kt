/*
 * Looks up a doctor's user record by account id through ApiManager.api.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.User
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * The wrapped user may be null and is returned as it is.
 */
suspend fun getDoctorInfoRequest(doctorAccId: String): BaseResponse<User?> {
    return ApiManager.api.getDoctorInfoBywyyx(doctorAccId)
}
