/*
 * The whole layout is built in code: a label and a horizontal radio group for the style, then a
 * label and a seek bar for each level, stacked vertically on a translucent black background. Every
 * control forwards straight to the listener set by setBeautyListener; until one is set, changes
 * are dropped rather than kept.
 */
package seo.newtradeexpress.beauty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 美颜面板: the beauty style (光滑 / 自然 / P图) and the 磨皮, 美白 and 红润 levels (0-9). Each
 * change the user makes is handed to the BeautyListener at once.
 */
public class BeautyPanel extends LinearLayout {
    private static final int MAX_LEVEL = 9;

    private BeautyListener beautyListener;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        // This turns 12 dp into pixels: at a density of 3.0 the padding is 36 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        addView(label("美颜风格"));
        RadioGroup styles = new RadioGroup(context);
        styles.setOrientation(HORIZONTAL);
        String[] styleNames = {"光滑", "自然", "P图"};
        for (int i = 0; i < styleNames.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because RadioGroup reports -1 when nothing is checked, and the
            // listener below subtracts one to get a 0-based style: 自然 has id 2 and sends style 1.
            button.setId(i + 1);
            button.setText(styleNames[i]);
            button.setTextColor(Color.WHITE);
            styles.addView(button);
        }
        styles.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is -1 after the check is cleared, and this test skips that case.
            if (beautyListener != null && checkedId > 0) {
                beautyListener.setBeautyStyle(checkedId - 1);
            }
        });
        addView(styles);

        // The lambdas read beautyListener only when called, so they use whatever listener is set
        // by then; onProgressChanged checks that it is non-null first.
        addLevel("磨皮", level -> beautyListener.setBeautyLevel2(level));
        addLevel("美白", level -> beautyListener.setWhitenessLevel2(level));
        addLevel("红润", level -> beautyListener.setRuddyLevel2(level));
    }

    public void setBeautyListener(BeautyListener listener) {
        beautyListener = listener;
    }

    private interface LevelSetter {
        void set(int level);
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        return label;
    }

    private void addLevel(String title, LevelSetter setter) {
        addView(label(title));
        SeekBar seekBar = new SeekBar(getContext());
        // With a max of 9 the bar moves in whole steps from 0 to 9 and starts at 0.
        seekBar.setMax(MAX_LEVEL);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (beautyListener != null) {
                    // This fires for progress set from code as well, since fromUser is not
                    // checked.
                    setter.set(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar);
    }
}
