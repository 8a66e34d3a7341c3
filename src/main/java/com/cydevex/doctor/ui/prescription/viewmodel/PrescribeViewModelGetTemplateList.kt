/*
 * Suspends while calling the API's getTemplate with the given page and a fixed second argument of
 * 10.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager

internal suspend fun PrescribeViewModel.getTemplateList(page: Int) = ApiManager.api.getTemplate(page, 10)
