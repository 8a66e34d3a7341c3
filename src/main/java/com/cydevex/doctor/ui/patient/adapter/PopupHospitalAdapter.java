package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;

import com.cydevex.framework.model.HospitalModel;

/**
 * List adapter for the hospital popup of the login and register screens: hospital id, hospital name.
 */
public class PopupHospitalAdapter extends PopupListAdapter<HospitalModel> {

    public PopupHospitalAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getValue(HospitalModel item) {
        return item.getId();
    }

    @Override
    protected String getLabel(HospitalModel item) {
        return item.getName();
    }
}
