// Stand-in for MPAndroidChart's BarChart: draws each bar entry as a rectangle from 0 to its
// value (in its data set's colour) with the value text above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private final RectF mBar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The x range includes the whole first and last bar. */
    @Override
    protected void calcMinMax() {
        // The x range always gains half a bar width on each side here, while MPAndroidChart widens
        // it this way only after setFitBars(true).
        super.calcMinMax();
        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    private void barRect(Entry e) {
        float half = mData.getBarWidth() / 2f;
        float base = toPixelY(0f);
        float top = toPixelY(e.getY() * mPhaseY);
        mBar.set(toPixelX(e.getX() - half), Math.min(base, top), toPixelX(e.getX() + half), Math.max(base, top));
    }

    /**
     * Each entry is drawn as one plain rectangle here, so the bar shadows, borders and stacked
     * segments that MPAndroidChart's bar renderer can draw do not appear.
     */
    @Override
    protected void drawData(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipRect(mContent);
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                barRect(set.getEntryForIndex(i));
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(mBar, mPaint);
            }
        }
        canvas.restoreToCount(saved);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                barRect(e);
                float x = mBar.centerX();
                if (x < mContent.left || x > mContent.right) {
                    continue;
                }
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (text == null) {
                    continue;
                }
                float y = e.getY() >= 0f ? mBar.top - dp(3f) - mTextPaint.descent()
                        : mBar.bottom + dp(3f) - mTextPaint.ascent();
                canvas.drawText(text, x, y, mTextPaint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            barRect(e);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getHighLightColor());
            mPaint.setAlpha(set.getHighLightAlpha());
            int saved = canvas.save();
            canvas.clipRect(mContent);
            canvas.drawRect(mBar, mPaint);
            canvas.restoreToCount(saved);
            mPaint.setAlpha(255);
        }
    }
}
