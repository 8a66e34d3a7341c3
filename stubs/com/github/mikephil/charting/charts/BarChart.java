// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a bar chart View (side-by-side groups
// through groupBars, value texts over the bars).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** The x range always spans the outer bars fully here, so this is only kept. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    /** Groups the data's bars (see {@link BarData#groupBars}) and redraws. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float[] getDataXRange() {
        // This stub always pads the x range by half a bar width. The library adds this padding
        // only after setFitBars(true), and otherwise spans just the data's x minimum to maximum.
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    private RectF barRect(IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        // Only the y phase is applied, so animateX leaves the bars unchanged here; the library
        // draws only the first phaseX share of each set's entries.
        float y = e.getY() * mAnimator.getPhaseY();
        float top = py(Math.max(y, 0f), set.getAxisDependency());
        float bottom = py(Math.min(y, 0f), set.getAxisDependency());
        // Each entry becomes a single bar from zero to its y in this stub; the library draws a
        // stacked entry as separate segments, each in its own colour.
        return new RectF(px(e.getX() - half), Math.min(top, bottom), px(e.getX() + half), Math.max(top, bottom));
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderPaint;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(set, e);
                if (mDrawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getBarShadowColor());
                    canvas.drawRect(bar.left, mViewPort.top, bar.right, mViewPort.bottom, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
                if (set.getBarBorderWidth() > 0f) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(set.getBarBorderWidth()));
                    paint.setColor(set.getBarBorderColor());
                    canvas.drawRect(bar, paint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!valuesVisible()) {
            return;
        }
        float gap = dp(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            ValueFormatter formatter = set.getValueFormatter();
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTypeface(set.getValueTypeface());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(set, e);
                if (bar.centerX() < mViewPort.left || bar.centerX() > mViewPort.right) {
                    continue;
                }
                String text = formatter.getBarLabel(e);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                boolean negative = e.getY() < 0f;
                float y;
                if (mDrawValueAboveBar) {
                    y = negative ? bar.bottom + gap - fm.ascent : bar.top - gap - fm.descent;
                } else {
                    y = negative ? bar.bottom - gap - fm.descent : bar.top + gap - fm.ascent;
                }
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, bar.centerX(), y, mTextPaint);
            }
        }
    }
}
