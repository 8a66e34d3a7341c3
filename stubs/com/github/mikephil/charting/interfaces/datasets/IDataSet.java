// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): what every data set offers the charts.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    void setLabel(String label);

    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(T entry);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    void setValueTextColor(int color);

    void setValueTextColors(List<Integer> colors);

    int getValueTextColor();

    int getValueTextColor(int index);

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueTypeface(Typeface typeface);

    Typeface getValueTypeface();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawIcons(boolean enabled);

    boolean isDrawIconsEnabled();

    void setVisible(boolean visible);

    boolean isVisible();

    void setHighlightEnabled(boolean enabled);

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);
}
