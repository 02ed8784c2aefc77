/*
 * Binds the linear_text layout, whose LinearLayout root holds three required TextViews. inflate
 * delegates to inflateWithParent and that to bind, so every route ends in the same ordered lookups
 * of the first, second and third text before the private constructor fills the public final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class LinearTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private LinearTextBinding(
        @NonNull LinearLayout root,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent true with a null parent fails at addView, so a parent must be passed
        // whenever attaching.
        View view = inflater.inflate(R.layout.linear_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View view) {
        // Worked case: if linear_first_text and linear_second_text are found but linear_third_text
        // is not, the innermost check fails, control falls to the throw with viewId equal to
        // linear_third_text, and the message carries that id's resource name.
        int viewId = R.id.linear_first_text;
        TextView firstText = ViewBindings.findChildViewById(view, R.id.linear_first_text);
        if (firstText != null) {
            viewId = R.id.linear_second_text;
            TextView secondText = ViewBindings.findChildViewById(view, R.id.linear_second_text);
            if (secondText != null) {
                viewId = R.id.linear_third_text;
                TextView thirdText = ViewBindings.findChildViewById(view, R.id.linear_third_text);
                if (thirdText != null) {
                    // The cast requires the layout's root element to be a LinearLayout; any other
                    // type throws ClassCastException here.
                    return new LinearTextBinding((LinearLayout) view, firstText, secondText, thirdText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
