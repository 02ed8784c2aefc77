/*
 * Binds the button_list layout: a LinearLayout root holding a Button, a RecyclerView and a
 * TextView, found by the ids action_button, recycler_view and empty_hint. bind looks the three up
 * in that order and throws a NullPointerException naming the first missing id, then casts the root
 * and builds the immutable binding. inflate and inflateAndAttach both end by passing the freshly
 * inflated root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ButtonListBinding implements RootProvider {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    private ButtonListBinding(
            @NonNull LinearLayout root,
            @NonNull Button actionButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Every result is cast to its field type, so an id present on a view of another class throws
     * ClassCastException instead of the missing-view message. The first failing id stops the
     * method; later ids are not examined.
     */
    @NonNull
    public static ButtonListBinding bind(@NonNull View view) {
        // 1. 绑定操作按钮（action_button），未找到抛异常而非 null
        int id = AppResources.Id.action_button;
        Button actionButton = (Button) ViewFinder.findChildView(view, id);
        if (actionButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 2. 绑定 RecyclerView（recycler_view），未找到抛异常
        id = AppResources.Id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
        if (recyclerView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 3. 绑定空视图文本（empty_hint），未找到抛异常
        id = AppResources.Id.empty_hint;
        TextView emptyText = (TextView) ViewFinder.findChildView(view, id);
        if (emptyText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root cast comes last, so a view that is not a LinearLayout fails only after all
        // three children were found.
        return new ButtonListBinding(
                (LinearLayout) view,
                actionButton,
                recyclerView,
                emptyText
        );
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAndAttach with no parent and no attaching; the root comes back
        // detached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflation uses group for layout params but never attaches through the inflater; the
        // addView below is the only attach, and it needs a non-null group.
        View root = inflater.inflate(AppResources.Layout2.button_list, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }
}
