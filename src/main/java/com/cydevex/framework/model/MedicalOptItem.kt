package com.cydevex.framework.model

import android.widget.EditText
import android.widget.TextView

/**
 * 医疗项目
 */
data class MedicalOptItem(
    val name: String,
    val labelTv: TextView,
    val inputEdt: EditText
)
