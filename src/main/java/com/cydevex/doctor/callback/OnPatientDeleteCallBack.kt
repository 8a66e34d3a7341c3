/*
 * Callback asking to delete a patient, with an empty default body.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.PatientInfo

interface OnPatientDeleteCallBack {
    fun deletePatient(patientInfo: PatientInfo){}
}
