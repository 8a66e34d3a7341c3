package com.cydevex.framework.model

import java.io.Serializable

/**
 * 便民评价
 */
data class NurseProjectComment (
    val projectGrade:Float,//服务项目评价
    val projectEval:String//文字评价
):Serializable
