/*
 * Suspends while handing the caller's JsonObject unchanged to the API's getPrescriptionRecord call
 * and returns its result.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager
import com.google.gson.JsonObject

internal suspend fun PrescribeViewModel.getPrescriptionRecord(params: JsonObject) = ApiManager.api.getPrescriptionRecord(params)
