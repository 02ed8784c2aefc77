/*
 * Gives typed access to the main_screen layout: a content area, an action button, a search field,
 * tabs, a toolbar and a pager. Both inflate methods inflate the layout and then call bind. bind
 * looks up six children in a fixed order and builds the holder only when all six exist. A missing
 * child stops the chain and raises an exception naming that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The arguments are matched by position in a different order from the fields. contentLayout
     * and rootView are both LinearLayout, so swapping those two arguments would still compile.
     */
    private MainScreenBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull Button actionButton,
            @NonNull TextInputEditText searchInput,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; adding the root to it
        // happens below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is content_layout, main_action_button, search_input, tab_layout,
        // toolbar, view_pager. For example, if the first four are found and toolbar is not, id
        // equals R.id.toolbar when control leaves the block, and the message names toolbar.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.main_action_button;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.search_input;
                    TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                    if (searchInput != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {

                                    // The root must itself be a LinearLayout. Otherwise this cast
                                    // throws ClassCastException, after all six lookups have
                                    // already succeeded.
                                    return new MainScreenBinding((LinearLayout) rootView, contentLayout, actionButton, searchInput, tabLayout, toolbar, viewPager);
                                }
                            }
                        }
                    }
                }
            }

            break missingId;
        }
        // The numeric id is turned into its resource name so the exception text can be read
        // without looking up the generated constant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
