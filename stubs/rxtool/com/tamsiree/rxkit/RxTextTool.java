// Stand-in for RxTool's RxTextTool: a small working replacement of its span builder. Each
// append() starts a new piece of text; setForegroundColor() colours the current piece; into()
// puts the joined, coloured text into a TextView.
package com.tamsiree.rxkit;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class RxTextTool {
    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence piece;
        private Integer foregroundColor;

        private Builder(CharSequence text) {
            piece = text;
        }

        /** Colour of the current piece (the last text given to getBuilder/append). */
        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        public Builder append(CharSequence text) {
            flush();
            piece = text;
            return this;
        }

        /** The text built so far, styles applied. */
        public SpannableStringBuilder create() {
            flush();
            return result;
        }

        public void into(TextView textView) {
            textView.setText(create());
        }

        private void flush() {
            if (piece == null) {
                return;
            }
            int start = result.length();
            result.append(piece);
            if (foregroundColor != null) {
                result.setSpan(new ForegroundColorSpan(foregroundColor), start, result.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            piece = null;
            foregroundColor = null;
        }
    }
}
