package com.cydevex.framework.model

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashing and copy() cover every property here, including the two mutable var fields.
 * Changing getPatientReportResult or basicInfo after an instance is used as a hash key or set
 * element changes its hash code, so lookups on it can fail. The non-null properties must be
 * supplied on construction, while the nullable ones hold values that may be absent.
 */
data class InspectionReport(
    val reportName: String,
    val name: String,
    val sex: String,
    val pdfUrl: String,
    val reportId: String,
    val patientId: String,

    val reportNumber: String,
    val lisType: Int,
    val age: String,
    val checkTime: Long,
    val pacsSee: String?,
    val pacsDoctorName: String?,
    val testDate: String?,

    // 以下字段可为空
    @SerializedName("CheckTime") val checkTimeText: String?,
    val AesInspectionID: String?,
    val SampleClassName: String?,
    @SerializedName("InspectionID") val inspectionID: String?,
    @SerializedName("ReportClass") val reportClass: String?,
    val PatientClass: String?,
    val ReportResultType: Int?,
    val pdf: String?,
    @SerializedName("TestOrderName") val testOrderName: String?,
    val codePi: String?,
    val PDFURL: String?,
    val SamplingTime: String?,
    val previewPdfUrl: String?,
    val orderNumber: String?,

    @SerializedName("ClassName") val className: String?,        // 检验项目名称
    @SerializedName("CliIsInPat") val cliIsInPat: String?,      // 门诊/住院标志
    val checkDate: String?,
    @SerializedName("OutpatientNo") val outpatientNo: String?,     // 门诊号
    val partOfCheck: String?,      // 检查部位
    @SerializedName("Direction") val direction: String?,        // 方向
    @SerializedName("EyeSee") val eyeSee: String?,          // 影像所见
    @SerializedName("Result") val result: String?,          // 诊断/结果
    @SerializedName("Diagnosis") val diagnosis: String?,       // 诊断
    @SerializedName("StudyID") val studyID: String?,          // 检查号
    val photoNo: String?,          // 影像号
    val STUDYDATE: String?,       // 检查日期
    val INPATIENT_NO: String?,     // 住院号
    val WRITEDATETIME: String?,   // 报告日期
    val PATIENTBIRTHDAY: String?, // 出生日期
    val JIANCHAYISHI: String?,   // 检查医师
    val REPORTINGPHYSICIAN: String?,
    val OUTPATIENT_NO: String?,   // 门诊号(影像)
    val InhospitalNo: String?,    // 住院号(影像)
    val LAIYUAN: String?,         // 申请来源
    val PATIENTSEX: String?,      // 性别(影像)
    val REFERRINGPHYSICIAN: String?, // 申请医师
    val JIANCHAJIELUN: String?,   // 检查结论
    val IMAGECONTENT: String?,    // 检查详情
    val PATIENTNAMEC: String?,    // 患者姓名(影像)
    val JIANCHASUOJIAN: String?,  // 检查所见
    val IMAGETYPE: String?,       // 类型
    val ACCESSIONNUMBER: String?, // 条码
    @SerializedName("HisExamNO") val hisExamNO: String?,
    val PATIENTID: String?,
    @SerializedName("ReportDate") val reportDate: String?,
    @SerializedName("GetPatientReportResult") var getPatientReportResult: GetPatientReportResultWrap?,
    var basicInfo: BasicInfo?,
)
