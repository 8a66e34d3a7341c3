/*
 * Suspends while passing the id to ApiManager.consultation.cancelConsultationOrder, returning its
 * result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun cancelConsortiumOrderRequest(id: String) = ApiManager.consultation.cancelConsultationOrder(id)
