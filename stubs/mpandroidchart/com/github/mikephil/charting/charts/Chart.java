// Stand-in for MPAndroidChart's Chart: the base View of all charts. It keeps the data, legend,
// description, marker, highlights and the y animation, and draws the no-data text, the legend,
// the description and the marker; subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    private String mNoDataText = "No chart data available.";
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimator;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int mTouchSlop;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the data, clears the highlights and recomputes the ranges. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Call after changing the entries of the data already set. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    /** Text shown while the chart has no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** Extra space (dp) around the drawn chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Offsets are kept in dp here, while the library converts each offset to pixels as soon as
        // it is set.
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    /** Whether a tap selects the entry under the finger (and shows the marker). */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Highlights these entries; null clears the highlights. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    /** Selects the highlight of a tap, or clears it when the same entry is tapped again. */
    protected void highlightTapped(Highlight h) {
        // This stub has no value-selected listener, so a tap only changes the highlights, whereas
        // the library also notifies its selection listener.
        if (h == null || (valuesToHighlight() && mIndicesToHighlight[0].equalTo(h))) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[] {h});
        }
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the values from 0 to their full size over the duration. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPhaseY = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(Math.max(0, durationMillis));
        if (easing != null) {
            mAnimator.setInterpolator(easing);
        } else {
            mAnimator.setInterpolator(new LinearInterpolator());
        }
        mAnimator.addUpdateListener(animation -> {
            mPhaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    // ---- drawing helpers for the subclasses ----

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the no-data text when there is nothing to draw; answers whether it did. */
    protected boolean drawNoData(Canvas canvas) {
        // This stub shows the no-data text whenever the data has no entries, while the library's
        // Chart draws it only when the data is null.
        if (!isEmpty()) {
            return false;
        }
        if (mNoDataText != null && !mNoDataText.isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(mNoDataText, getWidth() / 2f,
                    getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
        return true;
    }

    /** Legend items: one label and colour per data set (the pie uses one per slice). */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel() == null ? "" : set.getLabel());
            // This gives one legend entry per set, using its getColor() value. The library gives a
            // set with several colours one form per colour and labels only the last of them.
            colors.add(set.getColor());
        }
    }

    private List<List<Integer>> legendLines(List<String> labels, float maxWidth) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        List<List<Integer>> lines = new ArrayList<>();
        List<Integer> line = new ArrayList<>();
        float used = 0f;
        for (int i = 0; i < labels.size(); i++) {
            float w = legendEntryWidth(labels.get(i));
            float needed = line.isEmpty() ? w : used + dp(mLegend.getXEntrySpace()) + w;
            if (!line.isEmpty() && needed > maxWidth) {
                lines.add(line);
                line = new ArrayList<>();
                needed = w;
            }
            line.add(i);
            used = needed;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private float legendEntryWidth(String label) {
        float w = mTextPaint.measureText(label);
        if (mLegend.getForm() != Legend.LegendForm.NONE) {
            w += dp(mLegend.getFormSize()) + dp(mLegend.getFormToTextSpace());
        }
        return w;
    }

    private float legendLineHeight() {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, dp(mLegend.getFormSize())) + dp(2f);
    }

    /** Height the legend takes (0 when it is off or empty). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || isEmpty()) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return 0f;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - dp(6f);
        return legendLines(labels, width).size() * legendLineHeight() + dp(6f);
    }

    protected boolean isLegendAtTop() {
        return mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
    }

    protected void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height <= 0f) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        float left = getPaddingLeft() + dp(3f);
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - dp(6f);
        List<List<Integer>> lines = legendLines(labels, width);
        float lineHeight = legendLineHeight();
        float top = isLegendAtTop() ? getPaddingTop() + dp(3f)
                : getHeight() - getPaddingBottom() - height + dp(3f);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float formSize = dp(mLegend.getFormSize());
        for (List<Integer> line : lines) {
            float lineWidth = 0f;
            for (int i : line) {
                lineWidth += legendEntryWidth(labels.get(i));
            }
            lineWidth += (line.size() - 1) * dp(mLegend.getXEntrySpace());
            float x = left;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = left + (width - lineWidth) / 2f;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = left + width - lineWidth;
            }
            float centerY = top + lineHeight / 2f;
            for (int i : line) {
                if (mLegend.getForm() != Legend.LegendForm.NONE) {
                    drawLegendForm(canvas, x, centerY, formSize, colors.get(i));
                    x += formSize + dp(mLegend.getFormToTextSpace());
                }
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(labels.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
                x += mTextPaint.measureText(labels.get(i)) + dp(mLegend.getXEntrySpace());
            }
            top += lineHeight;
        }
    }

    private void drawLegendForm(Canvas canvas, float x, float centerY, float size, int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        switch (mLegend.getForm()) {
            case CIRCLE:
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mPaint);
                break;
            case LINE:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(3f));
                canvas.drawLine(x, centerY, x + size, centerY, mPaint);
                break;
            case EMPTY:
                break;
            default:
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mPaint);
                break;
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), mTextPaint);
    }

    /** Where the marker of a highlighted entry is drawn, or null when it is out of view. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    protected void drawMarkers(Canvas canvas) {
        if (!mDrawMarkers || mMarker == null || !valuesToHighlight() || mData == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            if (pos == null) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}
