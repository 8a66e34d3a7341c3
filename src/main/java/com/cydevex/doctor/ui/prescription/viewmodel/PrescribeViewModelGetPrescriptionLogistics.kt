/*
 * Suspends while forwarding drugId to the API's getPrescriptionLogistics call and returns its
 * result.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.getPrescriptionLogistics(drugId: String) = ApiManager.api.getPrescriptionLogistics(drugId)
