package com.cydevex.framework.model

/**
 * 病情报告bean
 */
data class PatientReportWrap(
    var analysisResults: AnalysisResults?,
    var basicInfo: BasicInfo?
)
