/*
 * Binds the message layout, a RelativeLayout root with a required message_text TextView. inflate
 * creates the tree and passes it to bind, which makes the one lookup and either returns the
 * binding or throws naming message_text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class MessageBinding implements RootProvider {
    @NonNull private final RelativeLayout root;
    @NonNull public final TextView messageText;

    private MessageBinding(@NonNull RelativeLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only informs layout parameters. Attaching is done
        // by addView and needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBinding bind(@NonNull View rootView) {
        int id = AppResources.Id.message_text;
        TextView messageText = ViewFinder.findChildView(rootView, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The RelativeLayout cast follows the lookup, so a wrong root type throws
        // ClassCastException only once the child has been found.
        return new MessageBinding((RelativeLayout) rootView, messageText);
   }
}
