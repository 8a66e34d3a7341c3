package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 患者网络请求分页对象封装
 */
@Parcelize
data class PatientWap(val total: Int = 0,
                      val newNum: Int = 0,
                      val list: MutableList<PatientInfo> = arrayListOf()) : Parcelable
