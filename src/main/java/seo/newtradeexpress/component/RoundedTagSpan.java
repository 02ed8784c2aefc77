/*
 * Draws a short text as a filled rounded-rectangle tag inline in text, with white label text
 * centred inside it. The constructor converts sizes to pixels and measures the tag width once.
 * getSize then reserves that width plus a trailing margin in the line. draw paints the box centred
 * on the line's text height and the label centred in the box. Setters convert their dp arguments
 * to pixels, but textWidth changes only through setTextWidth.
 */
package seo.newtradeexpress.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;

public class RoundedTagSpan extends ReplacementSpan {

    private float height;
    private float textSize;
    private float margin;
    private int backgroundColor;
    private int textColor;
    private String text;
    private float textWidth;
    private float cornerRadius;

    private Context appContext;

    public RoundedTagSpan(Context context, @ColorRes int backgroundColor, String text, float textSize) {
        // Null or empty text returns before init, so no size, colour or context is set.
        if (TextUtils.isEmpty(text)){
            return;
        }
        init(context, backgroundColor, text, textSize);
        textWidth = measureText(text);
    }

    // measure the text width to calculate the tag width
    private float measureText(String text) {
        // A single character gets a square tag whose width equals height, so 17dp on a density-2
        // screen gives 34px. Longer text gets its pixel bounds plus 4dp of padding on each side,
        // so a 50px-wide bound gives 66px at density 2.
        if (text.length() > 1) {
            Rect textBound = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            // measure text size using px unit
            paint.getTextBounds(text, 0, text.length(), textBound);
            float patPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, appContext.getResources().getDisplayMetrics());
            return textBound.width() + patPx * 2;
        } else {
            return height;
        }
    }

    private void init(Context context, @ColorRes int backgroundColor, String text, float textSize) {
        // The application context is kept so that later setter calls can still look up display
        // metrics for their dp conversions.
        this.appContext = context.getApplicationContext();

        this.backgroundColor = backgroundColor;
        this.text = text;
        // 17dp be transfer to px
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, appContext.getResources().getDisplayMetrics());
        // 2dp be transfer to px
        this.margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, appContext.getResources().getDisplayMetrics());
        // 2dp be transfer to px
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, appContext.getResources().getDisplayMetrics());
        // textSize arrives in sp, so COMPLEX_UNIT_SP also scales it by the user's font-size
        // setting.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, appContext.getResources().getDisplayMetrics());
        this.textColor = Color.parseColor("#FFFFFF");
    }

    public void setHeight(float height) {
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, appContext.getResources().getDisplayMetrics());
    }

    public void setTextWidth(float width) {
        this.textWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, appContext.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint paintGradient = new Paint();
        paintGradient.setColor(backgroundColor);
        paintGradient.setStyle(Paint.Style.FILL);
        paintGradient.setAntiAlias(true);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float paintHeight = metrics.descent - metrics.ascent;
        // Centres the tag over the line's ascent-to-descent box: with ascent -30, descent 8 and
        // height 34, paintHeight is 38 and top1 = y + 2 - 30 = y - 28.
        float top1 = y + (paintHeight - height) / 2 + metrics.ascent;

        RectF rect = new RectF(x, top1, x + textWidth, top1 + height);

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paintGradient);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fm = textPaint.getFontMetrics();

        float textHeight = fm.bottom - fm.top;
        // Places the baseline so the label's top-to-bottom box is centred in the tag; subtracting
        // fm.top, which is negative, moves from the box top down to the baseline.
        float adjustY = top1 + (height - textHeight) / 2 - fm.top;

        canvas.drawText(this.text, x + textWidth / 2, adjustY, textPaint);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, appContext.getResources().getDisplayMetrics());
    }

    public void setMargin(int margin) {
        this.margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, appContext.getResources().getDisplayMetrics());
    }

    public void setTextColor(@ColorRes int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The margin is reserved only after the tag, and fm is left untouched, so the span does
        // not change the line height.
        return (int) (textWidth + margin);
    }

}
