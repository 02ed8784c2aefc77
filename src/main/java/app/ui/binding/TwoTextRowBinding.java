/*
 * Binds the item_textarrow03 row, a RelativeLayout root with two TextViews and an inner
 * RelativeLayout, into a holder with final fields. inflate creates the tree, optionally attaches
 * it, and passes it to bind. bind resolves left_text, right_text and rel_content in that order and
 * stops at the first missing one, throwing a NullPointerException that names it. getRoot hands
 * back the root so callers can insert or reuse the row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class TwoTextRowBinding implements RootProvider {
    @NonNull
    public final TextView leftText;

    @NonNull
    public final RelativeLayout panelLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameter order is left, right, panel, which differs from the field declaration order, so
     * call sites must follow this signature.
     */
    private TwoTextRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftText,
            @NonNull TextView rightText, @NonNull RelativeLayout panelLayout) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.panelLayout = panelLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attach as false keeps the returned view as the row root; a true attachToParent
        // then adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_textarrow03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextRowBinding bind(@NonNull View rootView) {
        // id always names the current lookup. For example, if left_text and right_text are found
        // but rel_content is not, the message ends with rel_content's resource name.
        int id = R.id.left_text;
        TextView leftText = (TextView) ViewFinder.findChildView(rootView, id);
        if (leftText != null) {
            id = R.id.right_text;
            TextView rightText = (TextView) ViewFinder.findChildView(rootView, id);
            if (rightText != null) {
                id = R.id.rel_content;
                RelativeLayout relContent = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                if (relContent != null) {
                    return new TwoTextRowBinding((RelativeLayout) rootView, leftText, rightText, relContent);
                }
            }
        }
        // getResourceName maps the failing numeric ID to its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
