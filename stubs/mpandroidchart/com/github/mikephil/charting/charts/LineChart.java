// Stand-in for MPAndroidChart's LineChart: draws each line data set as a polyline (straight,
// stepped or curved), with the optional fill below it, circles on the points and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = toPixelX(e.getX());
                ys[i] = toPixelY(e.getY() * mPhaseY);
            }
            buildPath(set, xs, ys);
            if (set.isDrawFilledEnabled() && count > 1) {
                drawFill(canvas, set, xs);
            }
            if (count > 1) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getLineWidth()));
                mPaint.setColor(set.getColor());
                canvas.drawPath(mPath, mPaint);
            }
            drawCirclesAndValues(canvas, set, xs, ys);
        }
    }

    private void buildPath(ILineDataSet set, float[] xs, float[] ys) {
        mPath.reset();
        mPath.moveTo(xs[0], ys[0]);
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < xs.length; i++) {
            switch (set.getMode()) {
                case STEPPED:
                    mPath.lineTo(xs[i], ys[i - 1]);
                    mPath.lineTo(xs[i], ys[i]);
                    break;
                case CUBIC_BEZIER: {
                    // Tangents from the neighbouring points, scaled by the intensity.
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, xs.length - 1);
                    float startDx = (xs[i] - xs[before]) * intensity;
                    float startDy = (ys[i] - ys[before]) * intensity;
                    float endDx = (xs[after] - xs[i - 1]) * intensity;
                    float endDy = (ys[after] - ys[i - 1]) * intensity;
                    mPath.cubicTo(xs[i - 1] + startDx, ys[i - 1] + startDy,
                            xs[i] - endDx, ys[i] - endDy, xs[i], ys[i]);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float midX = (xs[i - 1] + xs[i]) / 2f;
                    mPath.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                    break;
                }
                default:
                    mPath.lineTo(xs[i], ys[i]);
                    break;
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set, float[] xs) {
        float fillValue;
        if (set.getFillFormatter() != null) {
            fillValue = set.getFillFormatter().getFillLinePosition(set, this);
        } else {
            float min = mAxisLeft.getAxisMinimum();
            float max = mAxisLeft.getAxisMaximum();
            fillValue = min <= 0f && max >= 0f ? 0f : min;
        }
        float fillY = Math.max(mContent.top, Math.min(mContent.bottom, toPixelY(fillValue)));
        Path fill = new Path(mPath);
        fill.lineTo(xs[xs.length - 1], fillY);
        fill.lineTo(xs[0], fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saved = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) xs[0], (int) mContent.top, (int) Math.ceil(xs[xs.length - 1]),
                    (int) mContent.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(Math.max(0, Math.min(255, set.getFillAlpha())));
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set, float[] xs, float[] ys) {
        float radius = dp(set.getCircleRadius());
        boolean drawCircles = set.isDrawCirclesEnabled() || xs.length == 1;
        // Like the library, values are left out when too many points are on screen.
        boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() <= 100 * mZoomX;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xs.length; i++) {
            if (xs[i] < mContent.left - radius || xs[i] > mContent.right + radius) {
                continue;
            }
            if (drawCircles) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.isDrawCirclesEnabled() ? set.getCircleColor(i) : set.getColor());
                canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                if (set.isDrawCirclesEnabled() && set.isDrawCircleHoleEnabled()) {
                    // The hole here is always white and half the circle radius. The library takes
                    // the hole colour and hole radius from the data set.
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, mPaint);
                }
            }
            if (drawValues) {
                String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                if (text != null) {
                    mTextPaint.setColor(set.getValueTextColor());
                    float lift = (set.isDrawCirclesEnabled() ? radius : 0f) + dp(4f);
                    canvas.drawText(text, xs[i], ys[i] - lift - mTextPaint.descent(), mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY() * mPhaseY);
            mPaint.setStyle(Paint.Style.STROKE);
            // This stub uses a fixed width, where the library uses the data set's highlight line
            // width, which is 0.5 dp by default.
            mPaint.setStrokeWidth(dp(0.5f));
            mPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
    }
}
