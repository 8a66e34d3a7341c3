package com.cydevex.doctor.ui.patient.adapter;

import android.content.Context;

import com.cydevex.framework.model.InpatientWard;

/**
 * List adapter for the ward and admission-condition popups of the admission-certificate screens: id, name.
 */
public class InpatientPopupAdapter extends PopupListAdapter<InpatientWard> {

    public InpatientPopupAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getValue(InpatientWard item) {
        return item.getId();
    }

    @Override
    protected String getLabel(InpatientWard item) {
        return item.getName();
    }
}
