/*
 * Pairs a patient list with its total; both default to empty.
 */
package com.cydevex.framework.model

data class FollowPatientWarp(val total: Int = 0, val list: List<FollowPatient>? = ArrayList())
