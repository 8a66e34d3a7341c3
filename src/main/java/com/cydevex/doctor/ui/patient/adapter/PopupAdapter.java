package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;

import com.cydevex.framework.model.Dictionaries;

/**
 * List adapter for the dictionary popups (frequency, route, usage) of the add-drug dialog: value, label.
 */
public class PopupAdapter extends PopupListAdapter<Dictionaries> {

    public PopupAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getValue(Dictionaries item) {
        return item.getValue();
    }

    @Override
    protected String getLabel(Dictionaries item) {
        return item.getLabel();
    }
}
