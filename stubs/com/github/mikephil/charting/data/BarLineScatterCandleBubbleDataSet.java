// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a data set drawn against x and y axes (highlight colour).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T>
        implements IBarLineScatterCandleBubbleDataSet<T> {

    protected int mHighLightColor = Color.rgb(255, 170, 100);

    public BarLineScatterCandleBubbleDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
