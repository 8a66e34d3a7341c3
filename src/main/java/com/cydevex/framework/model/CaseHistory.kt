/*
 * Holds one case record that Java serialization can write.
 */
package com.cydevex.framework.model

import java.io.Serializable

/**
 * Only diseaseDescription has a default, an empty list, so every other field must be passed.
 */
data class CaseHistory(
        //病情描述
        val diseaseDescription: List<String> = ArrayList(),
        //病情描述（文本）
        val diseaseDescriptionText: String,
        val patientId : String,
        val doctorId : String,
        val id : String,
        val createTime : Long
):Serializable
