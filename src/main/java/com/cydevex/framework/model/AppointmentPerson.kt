/*
 * One person listed in an appointment's infoDOList, with contact, identity and medical-history
 * details, all kept as nullable, mutable strings.
 */
package com.cydevex.framework.model

data class AppointmentPerson  (
    var id : String?,
    var orderId : String?,
    var phone : String?,
    var name : String?,
    var idType : String?,
    var idCard : String?,
    var sex : String?,
    var age : String?,
    var time : String?,
    var cardNo : String?,
    var marriageCondition : String?,
    var medicalHistory : String?
)
