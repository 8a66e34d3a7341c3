/*
 * Serializable diagnosis record; children and isMedicalInsurance may be null but default to an
 * empty list and 0.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class Diagnosis(
    val name: String,
    val code: String,
    val pinyin: String,
    val hisCode: String,
    val parentId: String,
    val hospitalId: String,
    val id: String,
    val createTime: Long,
    val main: Boolean,
    val children: MutableList<DiagnosisChild>? = mutableListOf(),
    val isMedicalInsurance: Int? = 0
) : Serializable
