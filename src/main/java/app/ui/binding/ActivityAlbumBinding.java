/*
 * Turns the album layout into typed references. inflate builds the view tree, bind looks up seven
 * required children by id, and the private constructor stores them in final fields next to the
 * root. Callers read the public fields once inflate or bind returns. getRoot gives back the same
 * LinearLayout the lookups ran in. A root that is not a LinearLayout, or a layout lacking any of
 * the seven ids, fails inside bind rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.R;

/**
 * View binding for R.layout.activity_album: the album screen of the video module: back, album
 * title, add button, the picked-items strip and the video/image pages.
 */
public final class ActivityAlbumBinding implements ViewBinding {
    /**
     * rootView is private and reached only through getRoot, so callers cannot replace it. The
     * child fields are public and final.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView albumTitle;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout selectedLayout;

    @NonNull
    public final RecyclerView selectedList;

    /**
     * Private, so a binding can only come from bind, which has already checked every view for
     * null.
     */
    private ActivityAlbumBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull TextView albumTitle,
            @NonNull TextView addButton,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager,
            @NonNull LinearLayout selectedLayout,
            @NonNull RecyclerView selectedList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.albumTitle = albumTitle;
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.selectedLayout = selectedLayout;
        this.selectedList = selectedList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a parent and is returned
     * unattached.
     */
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still given to inflate so the root's layout parameters come from it.
        // Attaching is done by hand below so that bind receives the layout's root rather than the
        // parent. With attachToParent true and a null parent, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            // Lookups run in field order. If both tabLayout and selectedList are absent, the
            // exception names only tabLayout.
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.albumTitle;
            TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
            if (albumTitle == null) {
                break missingId;
            }

            id = R.id.addButton;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.selectedLayout;
            LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            id = R.id.selectedList;
            RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
            if (selectedList == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, even when all seven children were found.
            return new ActivityAlbumBinding((LinearLayout) rootView, backButton, albumTitle,
                    addButton, tabLayout, viewPager, selectedLayout, selectedList);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns that id into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
