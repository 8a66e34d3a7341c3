/*
 * Suspends while passing the ConsultationHomeOrder to
 * ApiManager.consultation.submitConsortiumOrder, returning that call's result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.network.manager.ApiManager

suspend fun applyConsortiumOrderRequest(order: ConsultationHomeOrder) = ApiManager.consultation.submitConsortiumOrder(order)
