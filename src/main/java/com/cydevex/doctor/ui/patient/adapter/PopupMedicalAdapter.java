package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;

import com.cydevex.framework.model.TreamentMedical;

/**
 * List adapter for the institution popup of the register screen: institution id, institution name.
 */
public class PopupMedicalAdapter extends PopupListAdapter<TreamentMedical> {

    public PopupMedicalAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getValue(TreamentMedical item) {
        return item.getId();
    }

    @Override
    protected String getLabel(TreamentMedical item) {
        return item.getName();
    }
}
