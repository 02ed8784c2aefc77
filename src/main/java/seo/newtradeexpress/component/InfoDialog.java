/*
 * A message dialog with a close icon, a cancel button, an action button and a tappable content
 * area, all taken from one layout. Every constructor inflates the same view, so the views exist
 * whichever constructor is used, and close and cancel both just dismiss. The action button and the
 * content area do nothing until callers attach listeners through the two setters. The message is
 * set through the public messageText field.
 */
package seo.newtradeexpress.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tamsiree.rxui.view.dialog.RxDialog;

import res.R;

public class InfoDialog extends RxDialog {

    private ImageView closeIcon;
    private TextView actionButton;
    private TextView cancelButton;
    public TextView messageText;
    private LinearLayout contentLayout;

    public InfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public InfoDialog(Context context, float xScale, int themeResId) {
        super(context, xScale, themeResId);
        initView(context);
    }

    public InfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public InfoDialog(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_first_or_last_time, null);
        closeIcon = view.findViewById(R.id.iv_close);
        actionButton = view.findViewById(R.id.tv_positive_btn);
        cancelButton = view.findViewById(R.id.tv_negative_btn);
        contentLayout = view.findViewById(R.id.dialog_bg_image_layout);
        messageText = view.findViewById(R.id.tv_message);
        setContentView(view);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener goes on the whole content container and does not dismiss the dialog by itself,
     * so the listener decides what a tap on the content does.
     */
    public void setContentClickListener(View.OnClickListener listener) {
        contentLayout.setOnClickListener(listener);
    }

    /**
     * The action button has no default handler, so whether it closes the dialog depends entirely
     * on the listener passed here.
     */
    public void setActionClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }
}
