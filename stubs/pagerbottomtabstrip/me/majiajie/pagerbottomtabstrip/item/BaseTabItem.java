// Stand-in for PagerBottomTabStrip's BaseTabItem: one tab of the bottom strip, which can be
// checked and can carry a message count.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as the current one or not. */
    public abstract void setChecked(boolean checked);

    /** Shows a badge with the number; 0 or less hides it. */
    public abstract void setMessageNumber(int number);
}
