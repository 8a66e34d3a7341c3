/*
 * Mutable record of doctor, hospital, department, position and contact strings, with no logic
 * beyond the data-class members.
 */
package com.cydevex.framework.model

/**
 * Only id, hospitalName and name have defaults, so every nullable field must still be passed
 * explicitly.
 */
data class TreamentMedical (
    var id: String="",
    var channelCode: String?,
    var doctorName: String?,
    var hospitalName: String="",
    var mobile: String?,
    var idCard: String?,
    var code: String?,
    var name: String="",
    var hospitalId: String?,
    var doctorType: String?,
    var deptName: String?,
    var licensedPositive:String?,
    var positionName:String?,
    var position:String?)
{

}
