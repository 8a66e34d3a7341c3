/*
 * Implements IApiErrorCallback with an empty body, overriding no members.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.callback.IApiErrorCallback

class PatientTagErrorCallback : IApiErrorCallback {

}
