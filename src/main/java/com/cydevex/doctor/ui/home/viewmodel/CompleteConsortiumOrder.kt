/*
 * Suspends while passing id and content unchanged to
 * ApiManager.consultation.completeConsultationOrder.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun completeConsortiumOrderRequest(id: String, content: String) = ApiManager.consultation.completeConsultationOrder(id, content)
