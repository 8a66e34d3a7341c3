// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Fill and line-width getters sit here; MPAndroidChart's ILineDataSet inherits them from
 * ILineRadarDataSet.
 */
public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getLineWidth();

    float getCubicIntensity();

    DashPathEffect getDashPathEffect();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    int getCircleColorCount();

    boolean isDrawCircleHoleEnabled();

    int getCircleHoleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();
}
