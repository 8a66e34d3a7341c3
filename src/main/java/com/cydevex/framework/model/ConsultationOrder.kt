package com.cydevex.framework.model

/**
 * 问诊订单及问诊
 * @property dateTime Long 预约时间
 * @property patientId String 患者id
 * @property patientName String 患者姓名
 * @property patientAge String 患者年龄
 * @property patientSex Int 患者性别
 * @property status Int 问诊状态
 * @property payPrice Long 价格
 * @property creator Doctor? 发起医生
 * @property doctors MutableList<Doctor> 接诊医生列表
 * @property conferenceAccount Conference 会议通道
 * @property report String?
 * @constructor
 */
data class ConsultationOrder(val createTime: Long, val dateTime: Long,val patientBirthday:Long,val id: String,val patientId: String,val patientAvatar:String, val patientName: String, val patientAge: String, val patientSex: Int, val type: Int, val status: Int,
                             val report: String?=null, val payPrice: Long, val creator: Doctor?, val doctors: MutableList<Doctor> = mutableListOf(),
                             val conferenceAccount: Conference) {

}
