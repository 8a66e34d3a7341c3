/*
 * Suspends while calling ApiManager.api.checkVideo with no arguments, returning its result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun checkVideoRequest() = ApiManager.api.checkVideo()
