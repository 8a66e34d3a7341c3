/*
 * Serializable ward that can nest child wards and carries a mutable selection flag and notes.
 */
package com.cydevex.framework.model

import java.io.Serializable

/**
 * 住院病区
 **/
data class InpatientWard(
    val id: String,
    val name: String,
    val code: String,
    val sampType: String?,
    val sampTypeName: String?,
    var notes: String?,
    val isDefaultDept: Int?,
    val branchCourts: Int?,
    var isSelect: Boolean = false,
    val child: ArrayList<InpatientWard> = ArrayList()
) : Serializable {

    fun getDiagnosisTag(): String {
        // A null or 1 branchCourts yields 本部; any other value, such as 2, yields 北院区.
        return if (branchCourts != null && branchCourts != 1) "北院区" else "本部"
    }

}
