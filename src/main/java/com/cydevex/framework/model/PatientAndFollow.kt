package com.cydevex.framework.model

/**
 *患者和随访的百分比
 * @property followCount Float
 * @property month String
 * @property yearMonth String
 * @property relevanceCount Float
 */
data class PatientAndFollow(
        val followCount:Float,//该时间点随访率
        val month:String,//时间
        val yearMonth:String,//时间
        val relevanceCount:Float//绑定率
)
