/*
 * Serializable name, code and pinyin entry held in Diagnosis.children.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class DiagnosisChild(
    val name: String,
    val code: String,
    val pinyin: String
) : Serializable
