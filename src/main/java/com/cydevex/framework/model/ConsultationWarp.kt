package com.cydevex.framework.model

/**
 * 问诊订单列表数据
 * @property total Int? 总数
 * @property list List<ConsultationOrder>?
 * @constructor
 */
data class ConsultationWarp(val total:Int?, val list: List<ConsultationOrder>? = mutableListOf())
