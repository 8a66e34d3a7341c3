package com.cydevex.framework.model

/**
 * 病历单列表
 */
data class PatientCaseHistory(
    var consultationCaseId: String?,//病历id
    var doctorName: String?,//医生名字
    var avatar: String?,//头像
    var positionName: String?,//职称
    val hospitalName: String?,//医院
    var consultationDate: Long?,//就诊时间
    var departmentId: String?,//科室Id
    var departmentName: String?,//科室
    var diagnosisText: String?,//诊断
    var signPdf: String?,
    val presentDiseaseContent: String?,//现病史
    val pastHistoryContent: String?,//既往史
    val allergyHistoryContent: String?,//过敏史
    val physiqueInspect: String?,//体格检查
    val assistantInspect: String?,//辅助检查
    val entrust: String?,//医嘱
    val diseaseDescription: String?,//疾病史
    val consultationStartDate: String?//就诊时间
)
