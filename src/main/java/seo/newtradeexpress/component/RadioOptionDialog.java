/*
 * A two-option radio dialog whose current choice is kept in the public isFirstSelected flag for
 * callers to read. Only the (Context, boolean) constructor inflates the layout: it checks the
 * first or last option according to the flag, then a change listener keeps the flag in step with
 * the group. The other constructors call initView, which is empty, so their buttons and group stay
 * unset and the listener setters cannot be used on them.
 */
package seo.newtradeexpress.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tamsiree.rxui.view.dialog.RxDialog;

import res.R;

public class RadioOptionDialog extends RxDialog {
    private RadioGroup optionGroup;
    public boolean isFirstSelected = false;
    private TextView positiveButton;
    private TextView negativeButton;

    public RadioOptionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public RadioOptionDialog(Context context, float xScale, int themeResId) {
        super(context, xScale, themeResId);
        initView(context);
    }

    public RadioOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * The flag is stored before building, so the field already matches the radio that buildView
     * checks.
     */
    public RadioOptionDialog(Context context, boolean isFirstSelected){
        super(context);
        this.isFirstSelected = isFirstSelected;
        buildView(context, isFirstSelected);

    }

    public RadioOptionDialog(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){}

    private void buildView(Context context, boolean isFirstSelected) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_radio_option, null);
        positiveButton = view.findViewById(R.id.tv_positive_btn);
        negativeButton = view.findViewById(R.id.tv_negative_btn);

        optionGroup = view.findViewById(R.id.rg_actions);
        RadioButton firstRadio = view.findViewById(R.id.rbtn_first_option);
        RadioButton lastRadio = view.findViewById(R.id.rbtn_last_option);
        setContentView(view);

        // The initial check is made before the change listener is attached, so it does not fire
        // the listener; the constructor has already stored the matching value.
        if (isFirstSelected) {
            firstRadio.setChecked(true);
        } else {
            lastRadio.setChecked(true);
        }

        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the first option, including the last option, counts as
                // not-first.
                if (checkedId == R.id.rbtn_first_option) {
                    RadioOptionDialog.this.isFirstSelected = true;
                } else {
                    RadioOptionDialog.this.isFirstSelected = false;
                }
            }
        });
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }
}
