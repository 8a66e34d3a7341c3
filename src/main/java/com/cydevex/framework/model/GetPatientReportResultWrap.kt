package com.cydevex.framework.model

/**
 *
 * 描述： 分析结果
 */
data class GetPatientReportResultWrap(var patientReport: PatientReportWrap?)
