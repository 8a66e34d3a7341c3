/*
 * Appointment record holding its booked persons and address, with every field nullable and
 * mutable.
 */
package com.cydevex.framework.model

data class AppointmentInfo (
    var appointmentDate : Long?,
    var mallProductName : String?,
    var id : String?,
    var remark : String?,
    var patientRemark : String?,
    var infoDOList : List<AppointmentPerson>?,
    var address : Address?
)
