/*
 * Suspends while passing the APPPatientInfo to ApiManager.api.checkIdCard, returning its result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.network.manager.ApiManager

suspend fun checkIdCardRequest(info: APPPatientInfo) = ApiManager.api.checkIdCard(info)
