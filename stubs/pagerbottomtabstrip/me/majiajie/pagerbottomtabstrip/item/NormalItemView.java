// Stand-in for PagerBottomTabStrip's NormalItemView: a tab built in code with an icon over a title
// and a red number badge; icon and text colour follow the checked state.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private final TextView badge;
    private int defaultDrawable;
    private int checkedDrawable;
    private int textDefaultColor = Color.GRAY;
    private int textCheckedColor = 0xFF56ABE4;
    private boolean checked;

    public NormalItemView(Context context) {
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        column.addView(title, titleParams);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xFFF5222D);
        red.setCornerRadius(dp(8));
        badge.setBackground(red);
        badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(3);
        badgeParams.leftMargin = dp(22);
        addView(badge, badgeParams);
        setClickable(true);
    }

    /** Sets the unchecked icon, the checked icon and the title. */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        apply();
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        apply();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        apply();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        apply();
    }

    @Override
    public void setMessageNumber(int number) {
        if (number <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setVisibility(VISIBLE);
        }
    }

    private void apply() {
        int res = checked ? checkedDrawable : defaultDrawable;
        if (res != 0) icon.setImageResource(res);
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
