// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): the base chart View. It keeps the
// data, legend and description, runs the animations and draws the legend, the description and the
// "no data" text; subclasses draw the data (touch gestures and highlighting are not done).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    /** One row of the legend. */
    protected static final class LegendItem {
        final String label;
        final int color;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    protected T mData = null;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected ChartAnimator mAnimator;
    private String mNoDataText = "No chart data available.";
    /**
     * The default is gray in this stub; the library's default colour for the no-data text is an
     * orange-yellow.
     */
    private int mNoDataTextColor = Color.GRAY;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;

    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContentRect = new RectF();

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> invalidate());
    }

    // ---- data ----------------------------------------------------------------------------------

    public void setData(T data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Call after changing the data's entries. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    // ---- settings ------------------------------------------------------------------------------

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    // ---- animation -----------------------------------------------------------------------------

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateXY(durationMillisX, durationMillisY, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        mAnimator.animateXY(durationMillisX, durationMillisY, easingX, easingY);
    }

    // ---- drawing -------------------------------------------------------------------------------

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Height of one text line of the paint's current size. */
    protected static float lineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Draws {@code text} with its vertical centre at {@code y}. */
    protected static void drawCentredText(Canvas canvas, String text, float x, float y, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
    }

    /** The legend rows: by default one per data set, with its first colour. */
    protected List<LegendItem> getLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    items.add(new LegendItem(set.getLabel(), set.getColor()));
                }
            }
        }
        return items;
    }

    /** Draws the data inside {@code content} (the view less padding, extra offsets and legend). */
    protected abstract void drawChart(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTypeface(null);
                drawCentredText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        mContentRect.set(getPaddingLeft() + dp(mExtraLeftOffset), getPaddingTop() + dp(mExtraTopOffset),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset),
                getHeight() - getPaddingBottom() - dp(mExtraBottomOffset));
        List<LegendItem> items = mLegend.isEnabled() ? getLegendItems() : new ArrayList<>();
        RectF legendArea = new RectF(mContentRect);
        if (!items.isEmpty()) {
            reserveLegendSpace(items, mContentRect);
        }
        drawChart(canvas, mContentRect);
        if (!items.isEmpty()) {
            drawLegend(canvas, items, legendArea);
        }
        drawDescription(canvas);
    }

    private void setupLegendPaint() {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float itemWidth(LegendItem item) {
        float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0f
                : dp(mLegend.getFormSize()) + dp(mLegend.getFormToTextSpace());
        return form + mTextPaint.measureText(item.label);
    }

    /** The legend's items split into rows that fit {@code width}. */
    private List<List<LegendItem>> legendRows(List<LegendItem> items, float width) {
        List<List<LegendItem>> rows = new ArrayList<>();
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            for (LegendItem item : items) {
                List<LegendItem> row = new ArrayList<>();
                row.add(item);
                rows.add(row);
            }
            return rows;
        }
        // Horizontal rows always wrap at the legend's max size share of the width here; the
        // library wraps a horizontal legend only when word wrap is enabled.
        float space = dp(mLegend.getXEntrySpace());
        float max = width * mLegend.getMaxSizePercent();
        List<LegendItem> row = new ArrayList<>();
        float rowWidth = 0f;
        for (LegendItem item : items) {
            float w = itemWidth(item);
            if (!row.isEmpty() && rowWidth + space + w > max) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            rowWidth += (row.isEmpty() ? 0f : space) + w;
            row.add(item);
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private float rowWidth(List<LegendItem> row) {
        float w = 0f;
        for (int i = 0; i < row.size(); i++) {
            w += (i == 0 ? 0f : dp(mLegend.getXEntrySpace())) + itemWidth(row.get(i));
        }
        return w;
    }

    private float rowHeight() {
        return Math.max(lineHeight(mTextPaint), dp(mLegend.getFormSize()));
    }

    private boolean legendBeside() {
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
    }

    private void reserveLegendSpace(List<LegendItem> items, RectF content) {
        if (mLegend.isDrawInsideEnabled()) {
            return;
        }
        setupLegendPaint();
        List<List<LegendItem>> rows = legendRows(items, content.width());
        if (legendBeside()) {
            float w = 0f;
            for (List<LegendItem> row : rows) {
                w = Math.max(w, rowWidth(row));
            }
            w += dp(mLegend.getXOffset()) * 2;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += w;
            } else {
                content.right -= w;
            }
            return;
        }
        float h = rows.size() * rowHeight() + (rows.size() - 1) * dp(mLegend.getYEntrySpace())
                + dp(mLegend.getYOffset()) * 2;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            content.top += h;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            content.bottom -= h;
        }
    }

    private void drawLegend(Canvas canvas, List<LegendItem> items, RectF area) {
        setupLegendPaint();
        List<List<LegendItem>> rows = legendRows(items, area.width());
        float rowH = rowHeight();
        float ySpace = dp(mLegend.getYEntrySpace());
        float total = rows.size() * rowH + (rows.size() - 1) * ySpace;
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top + dp(mLegend.getYOffset());
                break;
            case CENTER:
                y = area.centerY() - total / 2f;
                break;
            default:
                y = area.bottom - dp(mLegend.getYOffset()) - total;
                break;
        }
        float formSize = dp(mLegend.getFormSize());
        for (List<LegendItem> row : rows) {
            float w = rowWidth(row);
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = area.centerX() - w / 2f;
                    break;
                case RIGHT:
                    x = area.right - dp(mLegend.getXOffset()) - w;
                    break;
                default:
                    x = area.left + dp(mLegend.getXOffset());
                    break;
            }
            float cy = y + rowH / 2f;
            for (LegendItem item : row) {
                Legend.LegendForm form = mLegend.getForm();
                if (form != Legend.LegendForm.NONE) {
                    mRenderPaint.setColor(item.color);
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    if (form == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(x + formSize / 2f, cy, formSize / 2f, mRenderPaint);
                    } else if (form == Legend.LegendForm.LINE) {
                        mRenderPaint.setStyle(Paint.Style.STROKE);
                        mRenderPaint.setStrokeWidth(dp(mLegend.getFormLineWidth()));
                        canvas.drawLine(x, cy, x + formSize, cy, mRenderPaint);
                    } else if (form != Legend.LegendForm.EMPTY) {
                        canvas.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, mRenderPaint);
                    }
                    x += formSize + dp(mLegend.getFormToTextSpace());
                }
                mTextPaint.setColor(mLegend.getTextColor());
                drawCentredText(canvas, item.label, x, cy, mTextPaint);
                x += mTextPaint.measureText(item.label) + dp(mLegend.getXEntrySpace());
            }
            y += rowH + ySpace;
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTypeface(mDescription.getTypeface());
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(mDescription.getTextAlign());
        float x;
        float y;
        if (mDescription.isPositionCustom()) {
            x = mDescription.getPositionX();
            y = mDescription.getPositionY();
        } else {
            // This stub measures from the view's padded edges. The library measures from the data
            // area's right and bottom offsets, so its text sits in the corner of the content area.
            x = getWidth() - getPaddingRight() - dp(mDescription.getXOffset());
            y = getHeight() - getPaddingBottom() - dp(mDescription.getYOffset());
        }
        canvas.drawText(text, x, y, mTextPaint);
    }
}
