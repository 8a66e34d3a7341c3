/*
 * Immutable record of one followed-up patient; sex and status default to 0, and logs to an empty
 * list, when omitted.
 */
package com.cydevex.framework.model

data class FollowPatient(val patientId: String, val avatar: String?, val name: String, val missNum: String, val createTime: Long,
                         val birthday: Long, val wyyxAccId: String, val wyyxToken: String, val mobile: String,
                         val age: String, val sex: Int = 0, val exceptionNum: String?, val status: Int? = 0, val logs: ArrayList<LogsData>? = ArrayList())
