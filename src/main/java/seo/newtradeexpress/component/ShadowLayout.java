/*
 * A FrameLayout that draws a soft drop shadow behind its children by rendering a bitmap and
 * setting it as its own background. The blur radius, corner radius, offsets and colour come from
 * XML attributes. init turns radius plus offset into padding so children sit inside the area the
 * shadow needs. The bitmap is rebuilt at the view's current size in onSizeChanged, or on the next
 * onLayout after refreshShadow sets the pending flag.
 */
package seo.newtradeexpress.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import res.R;

public class ShadowLayout extends FrameLayout {
    public static final String TAG = "ShadowLayout";
    private float cornerRadius;
    private float shadowRadius;
    private float shadowDy;
    private float shadowDx;
    private int shadowColor;
    /**
     * Set by refreshShadow and cleared by whichever of onLayout or onSizeChanged rebuilds the
     * bitmap first, so one request yields one rebuild.
     */
    private boolean shadowPending = false;
    private boolean invalidateOnSizeChanged = true;


    public ShadowLayout(Context context) {
        super(context);
        init(context, null);
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius, float dx, float dy, int shadowColor, int fillColor) {
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The rectangle is inset by the blur radius so the blurred edge fits inside the bitmap.
        RectF shadowRect = new RectF(shadowRadius, shadowRadius, shadowWidth - shadowRadius, shadowHeight - shadowRadius);

        // Both branches inset by the absolute offset on both sides, so the rectangle shrinks
        // symmetrically and the shifted shadow stays in the bitmap: width 200, radius 10 and dx -4
        // give left 14 and right 186.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is the colour passed in, which is transparent here, so only the shadow from
        // setShadowLayer shows.
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor no shadow layer is set, so the preview draws only the fill.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }


    private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attrsId) {
        return context.obtainStyledAttributes(attrs, attrsId, 0, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = obtainAttributes(context, attrs, R.styleable.ShadowLayout);
        if (a == null) {
            return;
        }

        try {
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_cornerRadius, 0);
            // Without attributes the layout has square corners, a 10px blur radius, no offset and
            // a fixed default colour.
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_shadowRadius, 10);
            shadowDx = a.getDimension(R.styleable.ShadowLayout_dx, 0);
            shadowDy = a.getDimension(R.styleable.ShadowLayout_dy, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_shadowColor, Color.parseColor("#88757575"));
        } finally {
            a.recycle();
        }
    }

    private void init(Context context, AttributeSet attrs)  {
        readAttributes(context, attrs);

        // Padding per side is the blur radius plus the offset, truncated to int, so radius 10 and
        // dx 4 give 14px on the left and right.
        int w = (int) (shadowRadius + Math.abs(shadowDx));
        int h = (int) (shadowRadius + Math.abs(shadowDy));

        this.setPadding(w, h, w, h);
    }


    private void applyShadowBackground(int w, int h) {
        Log.i(TAG, "setBackgroundCompat: w=" + w + ", h=" + h);

        Bitmap shadowBitmap                     = createShadowBitmap(w, h, cornerRadius, shadowRadius, shadowDx, shadowDy, shadowColor, Color.TRANSPARENT);
        Drawable shadowDrawable                 = new BitmapDrawable(this.getResources(), shadowBitmap);

        this.setBackground(shadowDrawable);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void refreshShadow() {
        // the shadow is redrawn on the next layout pass
        shadowPending = true;
        // requestLayout makes onLayout run, so the pending flag is consumed with the laid-out
        // size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (shadowPending) {
            shadowPending = false;
            applyShadowBackground(right - left, bottom - top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Positive sizes are required because Bitmap.createBitmap rejects a zero width or height.
        // With invalidateOnSizeChanged false, an existing background is kept unless a refresh is
        // pending.
        if (w > 0 && h > 0 && (getBackground() == null || invalidateOnSizeChanged || shadowPending)) {
            shadowPending = false;
            applyShadowBackground(w, h);
        }
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }
}
