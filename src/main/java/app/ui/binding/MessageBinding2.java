/*
 * Binds the message2 layout, whose one required child is message_text under a RelativeLayout root;
 * with a single lookup, bind needs no running id and throws at once when the child is absent.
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

public final class MessageBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView messageText;

    private MessageBinding2(
        @NonNull RelativeLayout root,
        @NonNull TextView messageText
    ) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MessageBinding2 inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // addView then attaches it only when asked, and needs a non-null parent.
        View view = inflater.inflate(R.layout.message2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MessageBinding2 bind(@NonNull View view) {
        TextView messageText = ViewBindings.findChildViewById(view, R.id.message_text);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message_text)));
        }
        // A root that is not a RelativeLayout makes this cast throw ClassCastException.
        return new MessageBinding2((RelativeLayout) view, messageText);
    }
}
