// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): axis labels taken from a list by index (x = 0, 1, 2 ...).
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) {
            mValues = values;
        }
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            mValues = values.toArray(new String[0]);
        }
    }

    /** The text at index {@code value}; "" for values that are not a whole index of the list. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || index != (int) value) {
            return "";
        }
        return mValues[index];
    }

    public String[] getValues() {
        return mValues;
    }

    public void setValues(String[] values) {
        mValues = values != null ? values : new String[0];
    }
}
