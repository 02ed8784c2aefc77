// Stand-in for MPAndroidChart's PieChart: draws the entries of its data set as arc slices in the
// set's colours, with a hole in the middle, value texts inside or outside the slices (with value
// lines), entry labels, rotation by dragging and slice selection by tapping.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float mHoleRadiusPercent = 50f;
    /**
     * Fixed at 55 percent of the radius in this stub, while the library's PieChart lets callers
     * change it with setTransparentCircleRadius.
     */
    private final float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    // Layout of the last draw, used for touches and markers.
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private float mDownX;
    private float mDownY;
    private float mLastAngle;
    private boolean mDragging;
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        // A pie needs no axis ranges; the slice sizes are taken from the sum at draw time.
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    /** Alpha (0-255) of the ring drawn around the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** Hole radius in percent of the pie radius (0 for no hole). */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Kept for the callers; this stand-in has no centre text to draw. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Angle (degrees, clockwise from 3 o'clock) at which the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /** Whether dragging turns the pie. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            labels.add(label == null ? "" : label);
            colors.add(set.getColor(i));
        }
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** Start angle and sweep of slice index (sweeps grow with the animation phase). */
    private float[] sliceAngles(IPieDataSet set, float total, int index) {
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mPhaseY;
        }
        float sweep = Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f * mPhaseY;
        return new float[] {angle, sweep};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        float legend = legendHeight();
        float left = getPaddingLeft() + dp(mExtraLeftOffset);
        float top = getPaddingTop() + dp(mExtraTopOffset) + (isLegendAtTop() ? legend : 0f);
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - (isLegendAtTop() ? 0f : legend);
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        float halfW = (right - left) / 2f;
        float halfH = (bottom - top) / 2f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                && set.isDrawValuesEnabled();
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        float radius;
        if (outside) {
            // Room for the value lines and the texts at their ends.
            float textW = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String t = valueText(set, i);
                if (t != null) {
                    textW = Math.max(textW, mTextPaint.measureText(t));
                }
            }
            float textH = mTextPaint.descent() - mTextPaint.ascent();
            float line1 = 1f + set.getValueLinePart1Length();
            radius = Math.min((halfH - textH) / line1,
                    (halfW - textW - dp(4f)) / (line1 + set.getValueLinePart2Length()));
        } else {
            radius = Math.min(halfW, halfH);
        }
        radius -= dp(set.getSelectionShift());
        radius = Math.max(radius, Math.min(halfW, halfH) * 0.2f);
        mRadius = radius;
        if (radius <= 0f) {
            return;
        }

        if (total > 0f) {
            drawSlices(canvas, set, total);
        }
        drawHole(canvas);
        if (total > 0f) {
            drawValuesAndLabels(canvas, set, total, outside);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawSlices(Canvas canvas, IPieDataSet set, float total) {
        int visible = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getValue() != 0f) {
                visible++;
            }
        }
        float space = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius) : 0f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] a = sliceAngles(set, total, i);
            float sweep = a[1] - space;
            if (sweep <= 0f) {
                continue;
            }
            float cx = mCenterX;
            float cy = mCenterY;
            if (isHighlighted(i)) {
                double mid = Math.toRadians(a[0] + a[1] / 2f);
                cx += (float) Math.cos(mid) * dp(set.getSelectionShift());
                cy += (float) Math.sin(mid) * dp(set.getSelectionShift());
            }
            mOval.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
            mPaint.setColor(set.getColor(i));
            if (sweep >= 359.99f) {
                canvas.drawCircle(cx, cy, mRadius, mPaint);
            } else {
                canvas.drawArc(mOval, a[0] + space / 2f, sweep, true, mPaint);
            }
        }
    }

    private void drawHole(Canvas canvas) {
        if (mHoleRadiusPercent <= 0f) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(Math.max(0, Math.min(255, mTransparentCircleAlpha)));
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, Path.Direction.CW);
            mPath.addCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, Path.Direction.CW);
            canvas.drawPath(mPath, mPaint);
            mPaint.setAlpha(255);
        }
        // The hole is always filled white in this stub, while the library's PieChart takes its
        // colour from setHoleColor, which starts as white.
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mPaint);
    }

    private String valueText(IPieDataSet set, int index) {
        return set.getValueFormatter().getFormattedValue(set.getEntryForIndex(index).getValue());
    }

    private void drawValuesAndLabels(Canvas canvas, IPieDataSet set, float total, boolean outside) {
        float hole = mHoleRadiusPercent > 0f ? mHoleRadiusPercent / 100f : 0f;
        float insideRadius = hole > 0f ? mRadius * (1f + hole) / 2f : mRadius * 0.6f;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        float valueHeight = mTextPaint.descent() - mTextPaint.ascent();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e.getValue() == 0f) {
                continue;
            }
            float[] a = sliceAngles(set, total, i);
            double mid = Math.toRadians(a[0] + a[1] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float shift = isHighlighted(i) ? dp(set.getSelectionShift()) : 0f;
            float cx = mCenterX + cos * shift;
            float cy = mCenterY + sin * shift;
            boolean valueInside = !outside && set.isDrawValuesEnabled();
            if (set.isDrawValuesEnabled()) {
                String text = valueText(set, i);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                if (text != null && outside) {
                    float r0 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r1 = mRadius * (1f + set.getValueLinePart1Length());
                    float x1 = cx + cos * r1;
                    float y1 = cy + sin * r1;
                    float x2 = x1 + (cos >= 0f ? 1f : -1f) * mRadius * set.getValueLinePart2Length();
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(set.getValueLineWidth()));
                    mPaint.setColor(set.getValueLineColor());
                    canvas.drawLine(cx + cos * r0, cy + sin * r0, x1, y1, mPaint);
                    canvas.drawLine(x1, y1, x2, y1, mPaint);
                    mTextPaint.setTextAlign(cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float tx = x2 + (cos >= 0f ? dp(2f) : -dp(2f));
                    canvas.drawText(text, tx, y1 - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                } else if (text != null) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx + cos * insideRadius,
                            cy + sin * insideRadius - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                }
            }
            if (mDrawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                // Entry labels always use 13 dp white text in this stub; the library's PieChart
                // starts from the same size and colour but lets setEntryLabelTextSize and
                // setEntryLabelColor change them.
                mTextPaint.setTextSize(dp(13f));
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = cy + sin * insideRadius - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                if (valueInside) {
                    y += valueHeight;
                }
                canvas.drawText(e.getLabel(), cx + cos * insideRadius, y, mTextPaint);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        IPieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        float total = set == null ? 0f : total(set);
        if (total <= 0f || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float[] a = sliceAngles(set, total, index);
        double mid = Math.toRadians(a[0] + a[1] / 2f);
        float r = mRadius * 0.75f;
        return new float[] {mCenterX + (float) Math.cos(mid) * r, mCenterY + (float) Math.sin(mid) * r};
    }

    /** The slice under a touch point, or null outside the pie. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty() || mRadius <= 0f) {
            return null;
        }
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total <= 0f || Math.hypot(x - mCenterX, y - mCenterY) > mRadius) {
            return null;
        }
        float angle = angleOf(x, y);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] a = sliceAngles(set, total, i);
            float from = ((a[0] % 360f) + 360f) % 360f;
            float rel = ((angle - from) % 360f + 360f) % 360f;
            if (a[1] > 0f && rel <= a[1]) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    private float angleOf(float x, float y) {
        float deg = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        return (deg + 360f) % 360f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mLastAngle = angleOf(mDownX, mDownY);
                mDragging = false;
                if (mRotationEnabled && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging && mRotationEnabled) {
                    float angle = angleOf(event.getX(), event.getY());
                    // The pie turns only while the finger moves and stops when it lifts, unlike
                    // the library, whose drag deceleration is on by default and keeps the pie
                    // spinning after a fling.
                    setRotationAngle(mRotationAngle + angle - mLastAngle);
                    mLastAngle = angle;
                }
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
