/*
 * Holds one case history record and is Serializable for Java serialization; each of the three
 * history sections pairs an Int status with nullable text.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class  CaseHistoryHis(
        var diseaseDescription: String?,
        var pastHistoryStatus:Int,
        var pastHistoryContent:String?,
        var presentDiseaseStatus:Int,
        var presentDiseaseContent:String?,
        var allergyHistoryStatus:Int,
        var allergyHistoryContent:String?,
        var diagnosisId:String?,
        var height:String?,
        var weight:String?,
        var bmi:String?,
        var temperature:String?,
        var sphygmus:String?,
        var breathe:String?,
        var sbp:String?,
        var dbp:String?,
        var heartRate:String?,
        var status:Int? = 0
):Serializable {
}
