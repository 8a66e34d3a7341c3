// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): colours, value text and flags of a data set.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /**
     * Differs from MPAndroidChart, whose data sets start with rgb(140, 234, 255).
     */
    private static final int DEFAULT_COLOR = Color.rgb(74, 144, 226);

    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected ValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected float mValueTextSize = 10f;
    protected boolean mVisible = true;

    public BaseDataSet() {
        mColors.add(DEFAULT_COLOR);
        mValueColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        mLabel = label;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Math.abs lets a negative index pick a colour: with three colours, -1 gives index 1.
        // MPAndroidChart uses index % size, so a negative index throws there.
        return mColors.get(Math.abs(index) % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        // Copies the list and falls back to the default colour when it is empty, while
        // MPAndroidChart keeps the given list itself and adds nothing.
        mColors = new ArrayList<>(colors);
        if (mColors.isEmpty()) {
            mColors.add(DEFAULT_COLOR);
        }
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
        if (mColors.isEmpty()) {
            mColors.add(DEFAULT_COLOR);
        }
    }

    /** Colours given as resource ids. */
    public void setColors(int[] colorResources, Context context) {
        mColors = new ArrayList<>();
        for (int res : colorResources) {
            mColors.add(ContextCompat.getColor(context, res));
        }
        if (mColors.isEmpty()) {
            mColors.add(DEFAULT_COLOR);
        }
    }

    public void addColor(int color) {
        mColors.add(color);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void resetColors() {
        mColors = new ArrayList<>();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        if (formatter != null) {
            mValueFormatter = formatter;
        }
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return needsFormatter() ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    @Override
    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        mValueColors = new ArrayList<>(colors);
        if (mValueColors.isEmpty()) {
            mValueColors.add(Color.BLACK);
        }
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(Math.abs(index) % mValueColors.size());
    }

    /** In dp. */
    @Override
    public void setValueTextSize(float size) {
        // Stored in dp as given, while MPAndroidChart converts the size to pixels here.
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
