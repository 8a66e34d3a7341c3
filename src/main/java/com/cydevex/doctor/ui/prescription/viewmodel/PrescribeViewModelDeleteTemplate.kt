/*
 * Suspends while forwarding the id to the API's deleteTemplate call and returns its result.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.deleteTemplate(id: String) = ApiManager.api.deleteTemplate(id)
