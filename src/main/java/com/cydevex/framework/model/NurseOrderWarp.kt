package com.cydevex.framework.model

/**
 * 护士上门记录实体(包含分页)
 */
data class NurseOrderWarp (
    val total:Int?,
    val records: MutableList<NurseOrderInfo> = ArrayList()
)
