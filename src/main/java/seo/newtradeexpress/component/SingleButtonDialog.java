/*
 * A dialog showing one tappable action text from its own layout; the caller's listener on that
 * text decides what a tap does. Only the single-argument constructor inflates the layout, so
 * setActionListener needs a dialog built that way.
 */
package seo.newtradeexpress.component;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tamsiree.rxui.view.dialog.RxDialog;

import res.R;

public class SingleButtonDialog extends RxDialog {
    private TextView actionText;

    public SingleButtonDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SingleButtonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SingleButtonDialog(@Nullable Context context, float xScale, int themeResId) {
        super(context, xScale, themeResId);
    }

    public SingleButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_button_type, null);
        actionText = view.findViewById(R.id.tv_action_message);
        setContentView(view);
    }

    public void setCancelListener(View.OnClickListener listener) {
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog by itself.
     */
    public void setActionListener(View.OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }
}
