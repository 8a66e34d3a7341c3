/*
 * Filter save callback that passes the status list, the nullable start and end times as Long
 * values, and the selected dictionaries. Its default body does nothing.
 */
package com.cydevex.doctor.callback

import com.cydevex.framework.model.Dictionaries
import java.util.ArrayList

interface OnScreenPrescriptionCallBack {
    fun onScreenPrescriptionSave(
        statusList: ArrayList<String>,
        startDate: Long?,
        endDate: Long?,
        dictionaries: ArrayList<Dictionaries>
    ) {
    }
}
