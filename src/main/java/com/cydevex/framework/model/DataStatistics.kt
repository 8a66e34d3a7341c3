/*
 * Groups three statistics lists; each defaults to an empty list, so an omitted field never holds
 * null.
 */
package com.cydevex.framework.model

data class DataStatistics(val consultationTypeStatistics:List<ConsultationType> = arrayListOf(),
                     val businessProcessingStatistics:List<BusinessProcessing> = arrayListOf(),
                     val patientAndFollowStatistics:List<PatientAndFollow> = arrayListOf())
