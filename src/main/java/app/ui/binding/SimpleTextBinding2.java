/*
 * Gives typed access to the single message text of the simple_text2 layout, whose root is a
 * RelativeLayout. Both inflate methods inflate the layout and then call bind. bind finds
 * message_text and throws naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class SimpleTextBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child view that bind requires. The holder exists only if this view was found.
     */
    @NonNull
    public final TextView messageText;

    private SimpleTextBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params. It is attached only when attachToParent is
        // true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.simple_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so a failed bind always reports message_text.
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {

                // Unlike the other item layouts, this root is cast to RelativeLayout. A layout
                // whose root is any other type throws ClassCastException here.
                return new SimpleTextBinding2((RelativeLayout) rootView, messageText);
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
