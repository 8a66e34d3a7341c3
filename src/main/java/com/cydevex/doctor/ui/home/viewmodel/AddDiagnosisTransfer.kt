/*
 * Suspends while handing the TransferPatientInfo to ApiManager.api.addDiagnosisTransfer, returning
 * its result unchanged.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.TransferPatientInfo
import com.cydevex.network.manager.ApiManager

suspend fun addDiagnosisTransferRequest(info: TransferPatientInfo) = ApiManager.api.addDiagnosisTransfer(info)
