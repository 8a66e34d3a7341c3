/*
 * Suspends while passing keyword and type, unchanged and in that order, to the API's
 * getDiagnosisInfo call.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.getDiagnosisInfo(keyword: String, type: String) = ApiManager.api.getDiagnosisInfo(keyword, type)
