package com.cydevex.framework.model

import java.io.Serializable

/**
 * 便民护士评价
 */
data class NursePersonComment (
    val nurseGrade:Float,//护士服务评价
    val personMannerGrade:Float,//服务人员仪表
    val personSpeed:Float,//护士服务速度
    val personEval:String//文字评价
):Serializable
