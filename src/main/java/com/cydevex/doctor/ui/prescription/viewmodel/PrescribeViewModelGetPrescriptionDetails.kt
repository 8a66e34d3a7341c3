/*
 * Suspends while passing id, then type, to the API's getPrescriptionDetails call and returns its
 * result.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.getPrescriptionDetails(id: String, type: String) = ApiManager.api.getPrescriptionDetails(id, type)
