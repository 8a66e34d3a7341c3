/*
 * Suspends while passing the id to ApiManager.api.cancelTransferOrder, returning its result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun cancelTransferOrderRequest(id: String) = ApiManager.api.cancelTransferOrder(id)
