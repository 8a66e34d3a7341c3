package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 门诊/住院患者列表项
 */
@Parcelize
data class Outpatient(
    val id: String?,
    val name: String?,
    val sex: String?,
    val age: String?,
    val status: String?,//就诊状态：已诊/待诊
    val time: String?,//就诊时间(毫秒时间戳)
    val deptName: String?,//科室
    val avatar: String?,
    val codeNo: String?//门诊号/住院号
) : Parcelable
