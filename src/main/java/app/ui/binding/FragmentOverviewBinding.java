/*
 * Gives typed, ready-made references to the overview screen's refresh container, four counter
 * TextViews, tab strip and pager, so callers avoid repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves the seven children by id in a fixed
 * order and constructs the binding only when every lookup succeeds. Once constructed, the
 * binding's fields point at the same views for as long as the inflated tree lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * View binding for R.layout.fragment_overview: the statistics overview: four counters over the
 * chart pages.
 */
public final class FragmentOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView playCount;

    @NonNull
    public final TextView likeChange;

    @NonNull
    public final TextView indexChange;

    @NonNull
    public final TextView shareChange;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView playCount,
            @NonNull TextView likeChange,
            @NonNull TextView indexChange,
            @NonNull TextView shareChange,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.playCount = playCount;
        this.likeChange = likeChange;
        this.indexChange = indexChange;
        this.shareChange = shareChange;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the XML root's layout_ attributes, so
        // a caller adding this root to a container later must supply layout params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach. The parent then
        // only supplies layout params. Attaching is done by hand below, so bind receives the
        // layout's own root and not the parent, which is what inflate would return with attach set
        // to true.
        View root = inflater.inflate(R.layout.fragment_overview, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this addView
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOverviewBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            // findChildViewById searches the children of the root, not the root itself, and
            // returns null when no descendant has the id. Its result is an unchecked generic cast,
            // so a view of another class under this id fails with ClassCastException at this
            // assignment rather than taking the missing-view path.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.playCount;
            TextView playCount = ViewBindings.findChildViewById(rootView, id);
            if (playCount == null) {
                break missingId;
            }

            id = R.id.likeChange;
            TextView likeChange = ViewBindings.findChildViewById(rootView, id);
            if (likeChange == null) {
                break missingId;
            }

            id = R.id.indexChange;
            TextView indexChange = ViewBindings.findChildViewById(rootView, id);
            if (indexChange == null) {
                break missingId;
            }

            id = R.id.shareChange;
            TextView shareChange = ViewBindings.findChildViewById(rootView, id);
            if (shareChange == null) {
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

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentOverviewBinding((LinearLayout) rootView, refreshLayout, playCount,
                    likeChange, indexChange, shareChange, tabLayout, viewPager);
        }
        // getResourceName turns the numeric id into a readable "package:id/entry" string. For
        // example, a missing pager is reported by its entry name, viewPager, rather than by a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so an incomplete layout fails as soon as it is
        // inflated or bound, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
