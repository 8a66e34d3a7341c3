/*
 * Pairs a total count with a mutable Team list, which starts empty by default; nothing ties total
 * to the list's size.
 */
package com.cydevex.framework.model

data class TeamDoctorWarp(
    val total: Int,
    val list:MutableList<Team> = mutableListOf()
)
