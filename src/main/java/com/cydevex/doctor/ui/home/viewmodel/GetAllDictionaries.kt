/*
 * Suspends while calling ApiManager.api.getDictionaries with no arguments, returning its result.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.network.manager.ApiManager

suspend fun getAllDictionariesRequest() = ApiManager.api.getDictionaries()
