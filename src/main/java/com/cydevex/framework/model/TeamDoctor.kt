package com.cydevex.framework.model

/**
 * Fields typed without ? must be non-null; leaderFlag defaults to 0 when omitted.
 */
data class TeamDoctor (
    val doctorGroupInfoId:String?,//添加双方医生的关系
    val hospitalId:String?,//bpm医院id
    val doctorId:String?,//bpm医生id
    val title:String?,//消息
    val leaderFlag: Int = 0,
    val id: String,//id
    val doctorAccId:String,//医工通医生id
    val mobile:String,//医生电话号
    val createTime:Long?,//添加日期
    val positionname:String,//职位
    val departmentName:String,//部门
    val doctorName:String,//名字
    val avatar:String)//头像
