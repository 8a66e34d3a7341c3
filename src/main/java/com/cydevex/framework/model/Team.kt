package com.cydevex.framework.model

/**
 * 团队数据
 */
data class Team(
    val hospitalId: String,
    val backdropImg: String?,
    val name: String,
    val introduce: String?,
    val leaderDoctorImg: String?,
    val leaderDoctorId: String,
    val titleList: String?,
    val excelProjectList: String?,
    val groupTemplateId: String?,
    val groupTemplateName: String?,
    val groupTemplateArray: String?,
    val status: String?,
    val id: String?,
    val createTime: Long?,
    val avatar: String?,
    val doctorName: String?,
    val positionName: String?,
    val departmentName: String?,

    val consultationAllow: Int = 0,
    val prescriptionAllow: Int = 0,
    val examinationAllow: Int = 0,
    val hospitalizedAllow: Int = 0,
    val patientNum: Int = 0,
    val appGroupMemberReqVOList: MutableList<TeamDoctor> = mutableListOf()
)
