/*
 * Binds the button_recycler layout: a LinearLayout root with two Buttons, a RecyclerView and a
 * TextView, found by the ids primary_button, recycler_view, secondary_button and empty_text. bind
 * resolves them in that order and throws a NullPointerException carrying the resource name of the
 * first id it cannot find. Only once all four are present is the root cast and the binding built.
 * The inflate methods inflate the layout and pass its root to bind.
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

public final class ButtonRecyclerBinding implements RootProvider {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView emptyText;

    /**
     * The two Button parameters share a type, so swapping them in the call would still compile
     * while silently exchanging primaryButton and secondaryButton.
     */
    private ButtonRecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull Button primaryButton,
            @NonNull RecyclerView recyclerView,
            @NonNull Button secondaryButton,
            @NonNull TextView emptyText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The lookup order decides which error a caller sees. For example, if both secondary_button
     * and empty_text are absent, the message names secondary_button, because the method throws at
     * the third check and never reaches the fourth. A view found under an id but of the wrong
     * class fails at its cast with ClassCastException.
     */
    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View view) {
        // 1. 绑定第一个按钮（primary_button），未找到抛异常而非 null
        int id = AppResources.Id.primary_button;
        Button primaryButton = (Button) ViewFinder.findChildView(view, id);
        if (primaryButton == null) {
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

        // 3. 绑定第二个按钮（secondary_button），未找到抛异常
        id = AppResources.Id.secondary_button;
        Button secondaryButton = (Button) ViewFinder.findChildView(view, id);
        if (secondaryButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 4. 绑定空视图文本（empty_text），未找到抛异常
        id = AppResources.Id.empty_text;
        TextView emptyText = (TextView) ViewFinder.findChildView(view, id);
        if (emptyText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root is cast here, last, so a non-LinearLayout root is detected only after the four
        // children resolved.
        return new ButtonRecyclerBinding(
                (LinearLayout) view,
                primaryButton,
                recyclerView,
                secondaryButton,
                emptyText
        );
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is returned without being attached
        // anywhere.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ButtonRecyclerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflating against group without attaching gives the root params from group; the explicit
        // addView then attaches it, and requires group to be non-null when attachToRoot is true.
        View root = inflater.inflate(AppResources.Layout2.button_recycler, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

}
