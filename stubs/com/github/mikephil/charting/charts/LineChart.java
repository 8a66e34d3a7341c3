// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting): a line chart View (lines, circles,
// optional fill and value texts).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    /** The points of the set as drawn now (x phase: how many, y phase: how high). */
    private float[] points(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = px(e.getX());
            pts[i * 2 + 1] = py(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
        }
        return pts;
    }

    private static Path linePath(ILineDataSet set, float[] pts) {
        Path path = new Path();
        int n = pts.length / 2;
        if (n == 0) {
            return path;
        }
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            float x0 = pts[(i - 1) * 2];
            float y0 = pts[(i - 1) * 2 + 1];
            float x1 = pts[i * 2];
            float y1 = pts[i * 2 + 1];
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x1, y0);
                    path.lineTo(x1, y1);
                    break;
                case HORIZONTAL_BEZIER: {
                    float mid = (x0 + x1) / 2f;
                    path.cubicTo(mid, y0, mid, y1, x1, y1);
                    break;
                }
                case CUBIC_BEZIER: {
                    // tangents from the neighbouring points, scaled by the intensity
                    float k = set.getCubicIntensity();
                    int prev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, n - 1);
                    float c1x = x0 + (x1 - pts[prev * 2]) * k;
                    float c1y = y0 + (y1 - pts[prev * 2 + 1]) * k;
                    float c2x = x1 - (pts[next * 2] - x0) * k;
                    float c2y = y1 - (pts[next * 2 + 1] - y0) * k;
                    path.cubicTo(c1x, c1y, c2x, c2y, x1, y1);
                    break;
                }
                default:
                    path.lineTo(x1, y1);
                    break;
            }
        }
        return path;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderPaint;
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = points(set);
            int n = pts.length / 2;
            if (n == 0) {
                continue;
            }
            Path path = linePath(set, pts);

            if (set.isDrawFilledEnabled() && n > 1) {
                float axisMin = getAxis(set.getAxisDependency()).mAxisMinimum;
                float axisMax = getAxis(set.getAxisDependency()).mAxisMaximum;
                // The fill always closes down to zero when the axis range spans it, and otherwise
                // to the bottom of the view port. MPAndroidChart's default fill formatter instead
                // decides from the data set's own y range, so there an all-negative set fills up
                // towards the axis top.
                float fillY = axisMin < 0f && axisMax > 0f ? py(0f, set.getAxisDependency()) : mViewPort.bottom;
                Path fill = new Path(path);
                fill.lineTo(pts[(n - 1) * 2], fillY);
                fill.lineTo(pts[0], fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mViewPort.left, (int) mViewPort.top,
                            (int) mViewPort.right, (int) mViewPort.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    int c = set.getFillColor();
                    paint.setColor(Color.argb(set.getFillAlpha(), Color.red(c), Color.green(c), Color.blue(c)));
                    canvas.drawPath(fill, paint);
                }
            }

            if (n > 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getLineWidth()));
                paint.setColor(set.getColor());
                paint.setPathEffect(set.getDashPathEffect());
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
            }

            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                float hole = dp(set.getCircleHoleRadius());
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, paint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], hole, paint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!valuesVisible()) {
            return;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            ValueFormatter formatter = set.getValueFormatter();
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTypeface(set.getValueTypeface());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Values sit the circle radius plus 4dp above each point, or 4dp above it without
            // circles. MPAndroidChart lifts them by 1.75 times the circle radius, and by half of
            // that when circles are off.
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            float[] pts = points(set);
            for (int i = 0; i < pts.length / 2; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (x < mViewPort.left - 1f || x > mViewPort.right + 1f) {
                    continue;
                }
                String text = formatter.getPointLabel(set.getEntryForIndex(i));
                if (text == null || text.isEmpty()) {
                    continue;
                }
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, x, y - lift, mTextPaint);
            }
        }
    }
}
