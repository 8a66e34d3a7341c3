/*
 * Suspends on ApiManager.remote.completeRemoteWardRoundOrder, giving it a shallow HashMap copy of
 * params so the caller's own map object is not the one passed on.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager
import java.util.HashMap

suspend fun completeRemoteWardRoundOrderRequest(params: HashMap<String, Any>) = ApiManager.remote.completeRemoteWardRoundOrder(HashMap(params))
