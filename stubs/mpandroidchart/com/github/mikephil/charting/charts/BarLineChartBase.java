// Stand-in for MPAndroidChart's BarLineChartBase: the common part of bar and line charts. It
// keeps the x axis and the two y axes, lays out the content area, maps values to pixels (with
// zoom and drag), draws grid, axis lines and labels, and selects the entry under a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float mMinOffset = 15f;
    /** The area the data is drawn in. */
    protected final RectF mContent = new RectF();
    // Viewport: zoom factors and the part of the range (0..1) scrolled out to the left/bottom.
    protected float mZoomX = 1f;
    private float mZoomY = 1f;
    private float mShiftX = 0f;
    private float mShiftY = 0f;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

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
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes get the range of all data sets together here, while MPAndroidChart gives
        // each axis the range of only the data sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Smallest space (dp) kept on each side of the content area. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /**
     * Multiplies the current zoom by scaleX/scaleY, keeping the point at pixel (x, y) in place.
     * Factors that are not finite and positive are ignored; the zoom never goes below 1.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (!(scaleX > 0f) || !(scaleY > 0f) || Float.isInfinite(scaleX) || Float.isInfinite(scaleY)) {
            return;
        }
        float fx = mContent.width() > 0f ? clamp((x - mContent.left) / mContent.width(), 0f, 1f) : 0f;
        float fy = mContent.height() > 0f ? clamp((mContent.bottom - y) / mContent.height(), 0f, 1f) : 0f;
        float valueX = mShiftX + fx / mZoomX;
        float valueY = mShiftY + fy / mZoomY;
        mZoomX = Math.max(1f, mZoomX * scaleX);
        mZoomY = Math.max(1f, mZoomY * scaleY);
        mShiftX = valueX - fx / mZoomX;
        mShiftY = valueY - fy / mZoomY;
        clampViewport();
        invalidate();
    }

    /** Removes any zoom and scroll. */
    public void fitScreen() {
        mZoomX = 1f;
        mZoomY = 1f;
        mShiftX = 0f;
        mShiftY = 0f;
        invalidate();
    }

    private void clampViewport() {
        mShiftX = clamp(mShiftX, 0f, 1f - 1f / mZoomX);
        mShiftY = clamp(mShiftY, 0f, 1f - 1f / mZoomY);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    // ---- value <-> pixel ----

    protected float toPixelX(float x) {
        float range = mXAxis.getAxisRange();
        float f = range == 0f ? 0.5f : (x - mXAxis.getAxisMinimum()) / range;
        return mContent.left + (f - mShiftX) * mZoomX * mContent.width();
    }

    /**
     * Every y value is placed on the left axis's scale here, so right-axis data and the right
     * axis's labels, which reuse the left axis's label values, follow that scale, whereas in
     * MPAndroidChart each axis maps through its own transformer.
     */
    protected float toPixelY(float y) {
        float range = mAxisLeft.getAxisRange();
        float f = range == 0f ? 0.5f : (y - mAxisLeft.getAxisMinimum()) / range;
        return mContent.bottom - (f - mShiftY) * mZoomY * mContent.height();
    }

    private float visibleMin(AxisBase axis, float shift) {
        return axis.getAxisMinimum() + shift * axis.getAxisRange();
    }

    private float visibleMax(AxisBase axis, float shift, float zoom) {
        return axis.getAxisMinimum() + (shift + 1f / zoom) * axis.getAxisRange();
    }

    /** Label positions between min and max: count labels at a rounded step (or evenly if forced). */
    private float[] labelValues(AxisBase axis, float min, float max) {
        float range = max - min;
        int count = axis.getLabelCount();
        if (!(range > 0f) || Float.isInfinite(range)) {
            return new float[] {min};
        }
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + i * step;
            }
            return values;
        }
        double raw = range / (double) count;
        if (axis.isGranularityEnabled() && raw < axis.getGranularity()) {
            raw = axis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double nice = norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10;
        double step = nice * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double eps = step * 1e-4;
        double first = Math.ceil((min - eps) / step) * step;
        List<Float> list = new ArrayList<>();
        for (double v = first; v <= max + eps && list.size() < 200; v += step) {
            list.add((float) (Math.abs(v) < eps ? 0 : v));
        }
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i);
        }
        return values;
    }

    /** The axis label texts; a formatter that throws for a value leaves that label out (null). */
    private String[] labelTexts(AxisBase axis, float[] values) {
        String[] texts = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            try {
                texts[i] = axis.getValueFormatter().getAxisLabel(values[i], axis);
            } catch (RuntimeException e) {
                texts[i] = null;
            }
        }
        return texts;
    }

    private float maxTextWidth(String[] texts) {
        float max = 0f;
        for (String t : texts) {
            if (t != null) {
                max = Math.max(max, mTextPaint.measureText(t));
            }
        }
        return max;
    }

    private boolean xLabelsAtBottom() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED
                || p == XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    private boolean xLabelsAtTop() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED
                || p == XAxis.XAxisPosition.TOP_INSIDE;
    }

    private boolean isInside() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        calcMinMax();
        clampViewport();

        // Labels first: their size decides the content area.
        float[] yValues = labelValues(mAxisLeft, visibleMin(mAxisLeft, mShiftY),
                visibleMax(mAxisLeft, mShiftY, mZoomY));
        String[] leftTexts = labelTexts(mAxisLeft, yValues);
        String[] rightTexts = labelTexts(mAxisRight, yValues);
        float[] xValues = labelValues(mXAxis, visibleMin(mXAxis, mShiftX),
                visibleMax(mXAxis, mShiftX, mZoomX));
        String[] xTexts = labelTexts(mXAxis, xValues);

        float min = dp(mMinOffset);
        float left = 0f;
        float right = 0f;
        float top = 0f;
        float bottom = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            left = maxTextWidth(leftTexts) + dp(6f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
            right = maxTextWidth(rightTexts) + dp(6f);
        }
        float xLabelBox = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float width = maxTextWidth(xTexts);
            xLabelBox = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle)));
            if (!isInside()) {
                if (xLabelsAtBottom()) {
                    bottom = xLabelBox + dp(4f);
                }
                if (xLabelsAtTop()) {
                    top = xLabelBox + dp(4f);
                }
            }
        }
        float legend = legendHeight();
        float legendTop = isLegendAtTop() ? legend : 0f;
        float legendBottom = isLegendAtTop() ? 0f : legend;
        mContent.set(
                getPaddingLeft() + dp(mExtraLeftOffset) + Math.max(min, left),
                getPaddingTop() + legendTop + dp(mExtraTopOffset) + Math.max(min, top),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset) - Math.max(min, right),
                getHeight() - getPaddingBottom() - legendBottom - dp(mExtraBottomOffset) - Math.max(min, bottom));
        if (mContent.width() <= 0f || mContent.height() <= 0f) {
            return;
        }

        drawGrid(canvas, xValues, yValues);

        int saved = canvas.save();
        canvas.clipRect(mContent.left - dp(4f), mContent.top - dp(14f), mContent.right + dp(4f),
                mContent.bottom);
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(saved);

        drawAxisLines(canvas);
        drawYLabels(canvas, mAxisLeft, yValues, leftTexts, true);
        drawYLabels(canvas, mAxisRight, yValues, rightTexts, false);
        drawXLabels(canvas, xValues, xTexts, xLabelBox);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data sets inside mContent (values grown by the animation phase). */
    protected abstract void drawData(Canvas canvas);

    /** Draws the marks of the highlighted entries. */
    protected abstract void drawHighlights(Canvas canvas);

    private void drawGrid(Canvas canvas, float[] xValues, float[] yValues) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float v : xValues) {
                float x = toPixelX(v);
                if (x >= mContent.left - 0.5f && x <= mContent.right + 0.5f) {
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
            }
        }
        // Only one y axis draws grid lines here, the left one when it is enabled and the right one
        // otherwise, whereas MPAndroidChart draws the grid of each enabled axis that has grid
        // lines turned on.
        YAxis yAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        if (yAxis.isEnabled() && yAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(yAxis.getGridColor());
            for (float v : yValues) {
                float y = toPixelY(v);
                if (y >= mContent.top - 0.5f && y <= mContent.bottom + 0.5f) {
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
            }
        }
    }

    /**
     * An axis line is drawn whenever its axis is enabled, always at 1 dp, so the draw-axis-line
     * switch and the axis line width are not consulted, unlike MPAndroidChart, which honours both.
     */
    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (xLabelsAtBottom()) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
            if (xLabelsAtTop()) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    /**
     * The y labels always sit outside the content area next to their axis here, while
     * MPAndroidChart can also draw them inside the chart through YAxisLabelPosition.INSIDE_CHART.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, String[] texts, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float center = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        float x = leftSide ? mContent.left - dp(4f) : mContent.right + dp(4f);
        for (int i = 0; i < values.length; i++) {
            float y = toPixelY(values[i]);
            if (texts[i] == null || y < mContent.top - 0.5f || y > mContent.bottom + 0.5f) {
                continue;
            }
            canvas.drawText(texts[i], x, y + center, mTextPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float[] values, String[] texts, float box) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float center = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        float angle = mXAxis.getLabelRotationAngle();
        List<Float> rows = new ArrayList<>();
        if (xLabelsAtBottom()) {
            rows.add(isInside() ? mContent.bottom - dp(4f) - box / 2f : mContent.bottom + dp(4f) + box / 2f);
        }
        if (xLabelsAtTop()) {
            rows.add(isInside() ? mContent.top + dp(4f) + box / 2f : mContent.top - dp(4f) - box / 2f);
        }
        for (int i = 0; i < values.length; i++) {
            float x = toPixelX(values[i]);
            if (texts[i] == null || x < mContent.left - 0.5f || x > mContent.right + 0.5f) {
                continue;
            }
            float half = mTextPaint.measureText(texts[i]) / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled() && angle == 0f) {
                x = Math.max(mContent.left + half, Math.min(mContent.right - half, x));
            } else if (angle == 0f) {
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            for (float rowY : rows) {
                int saved = canvas.save();
                canvas.translate(x, rowY);
                canvas.rotate(angle);
                canvas.drawText(texts[i], 0f, center, mTextPaint);
                canvas.restoreToCount(saved);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        float x = toPixelX(e.getX());
        float y = toPixelY(e.getY() * mPhaseY);
        if (x < mContent.left - 1f || x > mContent.right + 1f) {
            return null;
        }
        return new float[] {x, Math.max(mContent.top, Math.min(mContent.bottom, y))};
    }

    // ---- touch: drag when zoomed, tap to highlight ----

    /** The entry nearest to a touch: the closest x first, then the closest y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(toPixelX(e.getX()) - x);
                float dy = Math.abs(toPixelY(e.getY()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        // The 500 dp limit is fixed here and is checked against the horizontal distance only,
        // whereas MPAndroidChart takes this limit from setMaxHighlightDistance.
        return bestDx <= dp(500f) ? best : null;
    }

    /**
     * Only a one-finger drag while zoomed and a tap to highlight are handled here, so zooming
     * happens only through zoom(), while MPAndroidChart's touch listener also supports pinch zoom,
     * double-tap zoom and fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        boolean zoomed = mZoomX > 1f || mZoomY > 1f;
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = event.getX();
                mDownY = mLastTouchY = event.getY();
                mDragging = false;
                if (zoomed && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging && zoomed && mContent.width() > 0f && mContent.height() > 0f) {
                    mShiftX -= (event.getX() - mLastTouchX) / (mContent.width() * mZoomX);
                    mShiftY += (event.getY() - mLastTouchY) / (mContent.height() * mZoomY);
                    clampViewport();
                    invalidate();
                }
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mHighLightPerTapEnabled) {
                        highlightTapped(getHighlightByTouchPoint(event.getX(), event.getY()));
                    }
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
