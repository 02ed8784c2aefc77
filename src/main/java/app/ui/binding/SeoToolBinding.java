/*
 * Turns the seo_tool layout into typed view references. inflate loads the layout named by
 * AppResources.Layout2 and hands its root to bind. bind looks up six child views by their
 * AppResources.Id values and passes them to the private constructor. Instances come only out of
 * bind, so every public field is set exactly once and none is null. A missing view makes bind
 * throw before any object exists, so callers never receive a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

/**
 * Binds the seo_tool layout: the toolbar include, the search input and button, the hint panel and
 * the result panel with its keyword list.
 */
public final class SeoToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarBinding includedBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final RecyclerView keywordList;

    /**
     * Private so that bind, after checking every view, is the only way to build an instance.
     */
    private SeoToolBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includedBar,
            @NonNull EditText searchInput, @NonNull Button searchButton,
            @NonNull LinearLayout hintLayout, @NonNull LinearLayout resultLayout,
            @NonNull RecyclerView keywordList) {
        this.rootView = rootView;
        this.includedBar = includedBar;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.hintLayout = hintLayout;
        this.resultLayout = resultLayout;
        this.keywordList = keywordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeoToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeoToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent then only supplies layout
        // parameters, and the addView below does the attaching. This way the returned root is the
        // layout's own LinearLayout rather than the parent, which inflate returns when it attaches
        // itself.
        View root = inflater.inflate(AppResources.Layout2.seo_tool, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException.
            // The single-argument inflate always passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeoToolBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each lookup assigns id first, so at any break id names the view that failed. For
        // example, if searchInput and keywordList are both absent, the break at searchInput leaves
        // id = AppResources.Id.searchInput, and the message names only that one.
        missingId: {
            id = AppResources.Id.includedBar;
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            // The included toolbar is wrapped in its own ToolbarBinding at once. If
            // ToolbarBinding.bind throws, that exception leaves this method before the remaining
            // five lookups run.
            ToolbarBinding binding_includedBar = ToolbarBinding.bind(includedBar);

            id = AppResources.Id.searchInput;
            // findChildViewById returns whatever view type the assignment asks for. A view with
            // this id that is not an EditText therefore fails here with ClassCastException, not
            // with the missing-view message.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = AppResources.Id.searchButton;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = AppResources.Id.hintLayout;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = AppResources.Id.resultLayout;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = AppResources.Id.keywordList;
            RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
            if (keywordList == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Any other root type throws
            // ClassCastException at this cast even when all six children exist.
            return new SeoToolBinding((LinearLayout) rootView, binding_includedBar, searchInput,
                    searchButton, hintLayout, resultLayout, keywordList);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, and throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
