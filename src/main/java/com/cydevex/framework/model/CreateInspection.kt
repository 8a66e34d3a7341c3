package com.cydevex.framework.model

/**
 *  检验模型类
 * */
data class CreateInspection(
    val patientId: String?,
    val departmentHisCode: String?,
    val departmentHisName: String?,
    val inspectionId: String,
    val inspectionName: String?,
    val doctorAdvice: String?,
    val bodyCode: String?,
    val bodyName: String?,
    /** 检验检查类型 */
    val type: String,
    /** 备注 */
    var notes: String?,
    /** 是否是医保内项目 */
    var isMedicalInsurance: Int?
)
