/*
 * Suspends while passing the id to ApiManager.remote.cancelRemoteWardRoundOrder, returning its
 * result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun cancelRemoteWardRoundOrderRequest(id: String) = ApiManager.remote.cancelRemoteWardRoundOrder(id)
