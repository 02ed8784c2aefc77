/*
 * Binds the empty_state layout, whose RelativeLayout root must contain a TextView with ID
 * empty_message_text. inflate creates the tree and forwards it to bind, which performs the single
 * lookup and either wraps the root and that view or throws naming the missing ID.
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

public final class EmptyStateBinding implements RootProvider {
    @NonNull private final RelativeLayout root;
    @NonNull public final TextView messageText;

    private EmptyStateBinding(@NonNull RelativeLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters. Adding to it is done explicitly and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        int id = AppResources.Id.empty_message_text;
        TextView messageText = ViewFinder.findChildView(rootView, id);
        if (messageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs after the lookup, so a missing child is reported before a wrong root
        // type.
        return new EmptyStateBinding((RelativeLayout) rootView, messageText);
    }
}
