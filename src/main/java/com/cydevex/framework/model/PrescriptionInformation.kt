package com.cydevex.framework.model

/**
 * 推送处方信息对象
 */
data class PrescriptionInformation(var id: String = "",
                                   var name: String = "",
                                   var patientId: String = "",
                                   var presentDisease: String = "",
                                   var diagnosisFee: Double = 0.0,
                                   var diagnosis: MutableList<Diagnosis?> = arrayListOf(),
                                   var drugs: MutableList<Drug?> = arrayListOf(),
                                   var doctorGroupInfoId: String? = null,
                                   var type: String? = null)
