// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a bar chart's data (bar width, grouping).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** In x-axis units (1 = the distance between two x values). */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** The x-axis width one group takes: a bar and its space per data set, and the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Sets the x of the entries so that the i-th entries of all data sets stand side by side as group i,
     * groups starting at {@code fromX} and following each other at {@link #getGroupWidth}.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mDataSets.size() <= 1) {
            throw new RuntimeException("BarData needs at least 2 BarDataSets to group bars");
        }
        int maxEntries = 0;
        for (IBarDataSet set : mDataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntries; i++) {
            float groupStart = fromX + i * groupWidth + groupSpace / 2f;
            for (int s = 0; s < mDataSets.size(); s++) {
                IBarDataSet set = mDataSets.get(s);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(groupStart + s * (mBarWidth + barSpace) + barSpace / 2f + mBarWidth / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
