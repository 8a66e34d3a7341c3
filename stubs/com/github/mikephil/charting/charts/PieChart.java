// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a pie / doughnut chart View (slices,
// hole, centre text, value and entry label texts; maxAngle 180 gives a half pie).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private float mMaxAngle = 360f;
    private float mMinAngleForSlices = 0f;
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawSlicesUnderHole = false;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextOffsetX = 0f;
    private float mCenterTextOffsetY = 0f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- settings ------------------------------------------------------------------------------

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock (270 = 12 o'clock). */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** Kept only: the chart does not turn by touch. */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    /** The angle all slices together span, 90 to 360 (180: a half pie). */
    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public float getMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = Math.max(0f, Math.min(mMaxAngle / 2f, minAngle));
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Slice values are given to the formatter as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** In dp. */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    // ---- drawing -------------------------------------------------------------------------------

    @Override
    protected List<LegendItem> getLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                if (label != null && !label.isEmpty()) {
                    items.add(new LegendItem(label, set.getColor(i)));
                }
            }
        }
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f - dp(set.getSelectionShift())
                - (outside ? dp(30f) : 0f);
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        RectF holeOval = new RectF(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);

        int count = set.getEntryCount();
        float total = 0f;
        int visible = 0;
        for (int i = 0; i < count; i++) {
            float v = Math.abs(set.getEntryForIndex(i).getY());
            total += v;
            if (v > 0f) {
                visible++;
            }
        }
        float phase = mAnimator.getPhaseY();
        float[] starts = new float[count];
        float[] sweeps = new float[count];
        float angle = 0f;
        for (int i = 0; i < count; i++) {
            // Each slice's angle is strictly its share of the total, and the value stored by
            // setMinAngleForSlices is never read. MPAndroidChart widens slices below that minimum
            // angle and shrinks the others to make room.
            float drawAngle = total > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / total * mMaxAngle : 0f;
            starts[i] = mRotationAngle + angle * phase;
            sweeps[i] = drawAngle * phase;
            angle += drawAngle;
        }

        // slices
        float gap = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        boolean ring = mDrawHole && !mDrawSlicesUnderHole && holeRadius > 0f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = sweeps[i] - gap;
            if (sweep <= 0f) {
                continue;
            }
            float start = starts[i] + gap / 2f;
            mRenderPaint.setColor(set.getColor(i));
            if (ring) {
                Path path = new Path();
                path.arcTo(oval, start, sweep, true);
                path.arcTo(holeOval, start + sweep, -sweep, false);
                path.close();
                canvas.drawPath(path, mRenderPaint);
            } else {
                canvas.drawArc(oval, start, sweep, true, mRenderPaint);
            }
        }

        // hole and the half-transparent ring around it
        if (mDrawHole) {
            float transparentRadius = radius * mTransparentCircleRadiusPercent / 100f;
            if (transparentRadius > holeRadius && mTransparentCircleAlpha > 0) {
                Path ringPath = new Path();
                ringPath.setFillType(Path.FillType.EVEN_ODD);
                ringPath.addCircle(cx, cy, transparentRadius, Path.Direction.CW);
                ringPath.addCircle(cx, cy, holeRadius, Path.Direction.CW);
                int c = mTransparentCircleColor;
                mRenderPaint.setColor(Color.argb(mTransparentCircleAlpha, Color.red(c), Color.green(c), Color.blue(c)));
                canvas.drawPath(ringPath, mRenderPaint);
            }
            if (Color.alpha(mHoleColor) > 0 && holeRadius > 0f) {
                mRenderPaint.setColor(mHoleColor);
                canvas.drawCircle(cx, cy, holeRadius, mRenderPaint);
            }
        }

        drawSliceTexts(canvas, set, cx, cy, radius, holeRadius, starts, sweeps, total);

        // centre text
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setTypeface(null);
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = mCenterText.toString().split("\n");
            float lineH = lineHeight(mTextPaint);
            float y = cy + dp(mCenterTextOffsetY) - lineH * (lines.length - 1) / 2f;
            for (String line : lines) {
                drawCentredText(canvas, line, cx + dp(mCenterTextOffsetX), y, mTextPaint);
                y += lineH;
            }
        }
    }

    private void drawSliceTexts(Canvas canvas, IPieDataSet set, float cx, float cy, float radius, float holeRadius,
                                float[] starts, float[] sweeps, float total) {
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) {
            return;
        }
        ValueFormatter formatter = set.getValueFormatter();
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float insideRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.6f;
        float outsideRadius = radius + dp(16f);
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        valuePaint.setTypeface(set.getValueTypeface());
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(dp(mEntryLabelTextSize));
        labelPaint.setColor(mEntryLabelColor);
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (sweeps[i] <= 0f) {
                continue;
            }
            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(starts[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String value = null;
            if (drawValues) {
                float v = mUsePercentValues && total > 0f ? Math.abs(entry.getY()) / total * 100f : entry.getY();
                value = formatter.getPieLabel(v, entry);
                if (value != null && value.isEmpty()) {
                    value = null;
                }
            }
            String label = mDrawEntryLabels ? entry.getLabel() : null;
            if (label != null && label.isEmpty()) {
                label = null;
            }
            valuePaint.setColor(set.getValueTextColor(i));
            boolean together = valuesOutside == labelsOutside && value != null && label != null;
            if (together) {
                boolean out = valuesOutside;
                float r = out ? outsideRadius : insideRadius;
                float x = cx + r * cos;
                float y = cy + r * sin;
                Paint.Align align = out ? (cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER;
                if (out) {
                    drawValueLine(canvas, set, cx, cy, radius, cos, sin, x, y);
                }
                labelPaint.setTextAlign(align);
                valuePaint.setTextAlign(align);
                float h = lineHeight(labelPaint);
                drawCentredText(canvas, label, x, y - h / 2f, labelPaint);
                drawCentredText(canvas, value, x, y + lineHeight(valuePaint) / 2f, valuePaint);
                continue;
            }
            if (value != null) {
                float r = valuesOutside ? outsideRadius : insideRadius;
                float x = cx + r * cos;
                float y = cy + r * sin;
                if (valuesOutside) {
                    drawValueLine(canvas, set, cx, cy, radius, cos, sin, x, y);
                }
                valuePaint.setTextAlign(valuesOutside ? (cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                drawCentredText(canvas, value, x, y, valuePaint);
            }
            if (label != null) {
                float r = labelsOutside ? outsideRadius : insideRadius;
                float x = cx + r * cos;
                float y = cy + r * sin;
                labelPaint.setTextAlign(labelsOutside ? (cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                drawCentredText(canvas, label, x, y, labelPaint);
            }
        }
    }

    private void drawValueLine(Canvas canvas, IPieDataSet set, float cx, float cy, float radius, float cos, float sin,
                               float textX, float textY) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(set.getValueLineWidth()));
        mRenderPaint.setColor(set.getValueLineColor());
        // One straight segment runs from the pie's rim to 2dp short of the text. MPAndroidChart
        // draws a two-part bent line whose part lengths and offset come from the data set.
        canvas.drawLine(cx + radius * cos, cy + radius * sin, textX - (cos >= 0 ? dp(2f) : -dp(2f)), textY, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }
}
