/*
 * Suspends while passing id, then type, to the API's getTemplateDetails call and returns its
 * result.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.getTemplateDetails(id: String, type: String) = ApiManager.api.getTemplateDetails(id, type)
