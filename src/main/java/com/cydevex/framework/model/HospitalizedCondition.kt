package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//病情实体类(是否病人，病种，入院方式，绿道，就诊方式，联系人关系等公用该实体类)
@Parcelize
data class HospitalizedCondition(var id: String = "",
                                 var text: String = ""): Parcelable
