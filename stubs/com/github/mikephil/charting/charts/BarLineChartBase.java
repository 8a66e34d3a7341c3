// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): charts with an x axis and two y axes.
// Lays out and draws the axes, grid and labels; subclasses draw the data through px()/py().
// Zooming and dragging are only kept as settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mAutoScaleMinMaxEnabled = false;
    private boolean mKeepPositionOnRotation = false;
    protected int mMaxVisibleCount = 100;
    private float mMinOffset = 15f;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;

    /** Where the data is drawn (set on each draw). */
    protected final RectF mViewPort = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    // ---- settings ------------------------------------------------------------------------------

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isKeepPositionOnRotation() {
        return mKeepPositionOnRotation;
    }

    public void setKeepPositionOnRotation(boolean keep) {
        mKeepPositionOnRotation = keep;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Room kept around the data area, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /**
     * Only stored, since this stub never zooms; in the library these limits bound the zoom so the
     * visible x range stays between the minimum and the maximum.
     */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        mVisibleXRangeMinimum = range;
    }

    public float getVisibleXRangeMaximum() {
        return mVisibleXRangeMaximum;
    }

    public float getVisibleXRangeMinimum() {
        return mVisibleXRangeMinimum;
    }

    /** The whole x range is always shown: nothing to move. */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    /** The chart is never zoomed: nothing to reset. */
    public void fitScreen() {
        invalidate();
    }

    // ---- layout and axes -----------------------------------------------------------------------

    /** The x range of the data the x axis is computed from. */
    protected float[] getDataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    protected float px(float x) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return mViewPort.left + (x - mXAxis.mAxisMinimum) / range * mViewPort.width();
    }

    protected float py(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        float f = (y - axis.mAxisMinimum) / range;
        if (axis.isInverted()) {
            f = 1f - f;
        }
        return mViewPort.bottom - f * mViewPort.height();
    }

    private void calculateAxes() {
        boolean empty = mData.getEntryCount() == 0;
        float[] x = empty ? new float[]{0f, 1f} : getDataXRange();
        mXAxis.calculate(x[0], x[1]);
        for (YAxis.AxisDependency dependency : YAxis.AxisDependency.values()) {
            float min = empty ? 0f : mData.getYMin(dependency);
            float max = empty ? 1f : mData.getYMax(dependency);
            getAxis(dependency).calculate(min, max);
        }
        mXAxis.computeAxisValues(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    private void setupAxisPaint(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
    }

    private float yLabelsWidth(YAxis axis) {
        if (!axis.needsOffset()) {
            return 0f;
        }
        setupAxisPaint(axis);
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return w + dp(axis.getXOffset()) * 2;
    }

    private float xLabelsHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        setupAxisPaint(mXAxis);
        float h = lineHeight(mTextPaint);
        float angle = mXAxis.getLabelRotationAngle();
        if (angle != 0f) {
            float w = 0f;
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                w = Math.max(w, mTextPaint.measureText(mXAxis.getFormattedLabel(i)));
            }
            double rad = Math.toRadians(angle);
            h = (float) (Math.abs(w * Math.sin(rad)) + Math.abs(h * Math.cos(rad)));
        }
        return h + dp(mXAxis.getYOffset());
    }

    /** Draws the data inside {@link #mViewPort} (clipped). */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts (not clipped). */
    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        calculateAxes();
        float minOffset = dp(mMinOffset);
        float xLabels = xLabelsHeight();
        XAxis.XAxisPosition xPos = mXAxis.getPosition();
        boolean labelsTop = xPos == XAxis.XAxisPosition.TOP || xPos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean labelsBottom = xPos == XAxis.XAxisPosition.BOTTOM || xPos == XAxis.XAxisPosition.BOTH_SIDED;
        // This stub adds the min offset on top of the room the labels need. The library instead
        // uses, on each side, the larger of the min offset and the room the labels and extra
        // offsets need.
        mViewPort.set(content.left + minOffset + (mAxisLeft.isEnabled() ? yLabelsWidth(mAxisLeft) : 0f),
                content.top + minOffset + (labelsTop ? xLabels : 0f),
                content.right - minOffset - (mAxisRight.isEnabled() ? yLabelsWidth(mAxisRight) : 0f),
                content.bottom - minOffset - (labelsBottom ? xLabels : 0f));
        if (mViewPort.width() <= 0f || mViewPort.height() <= 0f) {
            return;
        }

        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPort, mRenderPaint);
        }
        // Grid lines always go behind the data in this stub; the library can also draw them over
        // the data when an axis is set to do so.
        drawGrid(canvas);

        canvas.save();
        canvas.clipRect(mViewPort);
        drawData(canvas);
        canvas.restore();

        // Axis lines and borders are drawn after the data here, so they sit on top of it; the
        // library draws both before the data.
        drawAxisLines(canvas);
        if (mDrawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(mBorderWidth));
            mRenderPaint.setColor(mBorderColor);
            mRenderPaint.setPathEffect(null);
            canvas.drawRect(mViewPort, mRenderPaint);
        }
        drawXLabels(canvas, xLabels);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        drawValues(canvas);
    }

    private boolean inXRange(float x) {
        float eps = mXAxis.mAxisRange * 1e-4f;
        return x >= mXAxis.mAxisMinimum - eps && x <= mXAxis.mAxisMaximum + eps;
    }

    private void drawGrid(Canvas canvas) {
        Paint paint = mRenderPaint;
        paint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            paint.setColor(mXAxis.getGridColor());
            paint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
            paint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float v = mXAxis.mEntries[i];
                if (inXRange(v)) {
                    float x = px(v);
                    canvas.drawLine(x, mViewPort.top, x, mViewPort.bottom, paint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                paint.setPathEffect(axis.getGridDashPathEffect());
                for (int i = 0; i < axis.mEntryCount; i++) {
                    float y = py(axis.mEntries[i], axis.getAxisDependency());
                    if (y >= mViewPort.top - 1f && y <= mViewPort.bottom + 1f) {
                        canvas.drawLine(mViewPort.left, y, mViewPort.right, y, paint);
                    }
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0f && axis.mAxisMaximum > 0f) {
                paint.setColor(axis.getZeroLineColor());
                paint.setStrokeWidth(dp(axis.getZeroLineWidth()));
                paint.setPathEffect(null);
                float y = py(0f, axis.getAxisDependency());
                canvas.drawLine(mViewPort.left, y, mViewPort.right, y, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        Paint paint = mRenderPaint;
        paint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            paint.setColor(mXAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            paint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE
                    || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mViewPort.left, mViewPort.top, mViewPort.right, mViewPort.top, paint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mViewPort.left, mViewPort.bottom, mViewPort.right, mViewPort.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                paint.setColor(axis.getAxisLineColor());
                paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
                paint.setPathEffect(axis.getAxisLineDashPathEffect());
                float x = axis == mAxisLeft ? mViewPort.left : mViewPort.right;
                canvas.drawLine(x, mViewPort.top, x, mViewPort.bottom, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawXLabels(Canvas canvas, float labelsHeight) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupAxisPaint(mXAxis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float gap = dp(mXAxis.getYOffset());
        float textH = lineHeight(mTextPaint);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float[] centres;
        switch (pos) {
            case BOTTOM:
                centres = new float[]{mViewPort.bottom + gap + (labelsHeight - gap) / 2f};
                break;
            case BOTTOM_INSIDE:
                centres = new float[]{mViewPort.bottom - gap - textH / 2f};
                break;
            case TOP_INSIDE:
                centres = new float[]{mViewPort.top + gap + textH / 2f};
                break;
            case BOTH_SIDED:
                centres = new float[]{mViewPort.top - gap - (labelsHeight - gap) / 2f,
                        mViewPort.bottom + gap + (labelsHeight - gap) / 2f};
                break;
            default:
                centres = new float[]{mViewPort.top - gap - (labelsHeight - gap) / 2f};
                break;
        }
        float angle = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float v = mXAxis.getLabelPosition(i);
            if (!inXRange(v)) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float x = px(v);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2f;
                x = Math.max(half + getPaddingLeft(), Math.min(getWidth() - getPaddingRight() - half, x));
            }
            for (float cy : centres) {
                if (angle != 0f) {
                    canvas.save();
                    canvas.rotate(angle, x, cy);
                    drawCentredText(canvas, label, x, cy, mTextPaint);
                    canvas.restore();
                } else {
                    drawCentredText(canvas, label, x, cy, mTextPaint);
                }
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        setupAxisPaint(axis);
        boolean left = axis == mAxisLeft;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float offset = dp(axis.getXOffset());
        float x;
        if (left) {
            mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPort.left - offset : mViewPort.left + offset;
        } else {
            mTextPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPort.right + offset : mViewPort.right - offset;
        }
        int count = axis.mEntryCount;
        for (int i = 0; i < count; i++) {
            if (i == count - 1 && !axis.isDrawTopYLabelEntryEnabled()) {
                continue;
            }
            float y = py(axis.mEntries[i], axis.getAxisDependency());
            if (y < mViewPort.top - 1f || y > mViewPort.bottom + 1f) {
                continue;
            }
            drawCentredText(canvas, axis.getFormattedLabel(i), x, y + dp(axis.getYOffset()), mTextPaint);
        }
    }

    /** Values are drawn while the data has fewer entries than the max visible count. */
    protected boolean valuesVisible() {
        return mData != null && mData.getEntryCount() < mMaxVisibleCount;
    }
}
