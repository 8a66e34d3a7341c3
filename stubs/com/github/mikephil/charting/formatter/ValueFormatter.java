// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): turns values into the texts the charts draw.
// Override getFormattedValue for one format everywhere, or the method of one kind of label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** An axis label. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The value over a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    /** The value at a point of a line chart. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    /** The value in a pie slice: {@code value} is a percentage when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
