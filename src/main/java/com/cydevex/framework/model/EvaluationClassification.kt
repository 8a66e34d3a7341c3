/*
 * Bundles service and comment counts, a favorable-rate string and a PrescriptionStatus list.
 */
package com.cydevex.framework.model

data class EvaluationClassification (
    val serviceCount: Int,
    val favorableRate: String,
    val commentCount: Int,
    val serviceCommentList: MutableList<PrescriptionStatus> = mutableListOf()
)
