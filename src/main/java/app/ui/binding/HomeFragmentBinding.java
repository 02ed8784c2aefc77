/*
 * Holds direct references to the home screen's avatar image, menu grid, tab strip and pager. The
 * two inflate overloads create the layout tree and delegate to bind. bind checks the four children
 * in declaration order and builds the binding only if all are present, otherwise throwing with the
 * first missing id. The fields are final and fixed for the life of the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.R;

/**
 * View binding for R.layout.home_fragment: the home tab of the video module: avatar, menu grid and
 * the works pages.
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final GridView menuView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private HomeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatar,
            @NonNull GridView menuView,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.menuView = menuView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout_ attributes are not applied until the
        // caller gives it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means inflate returns the layout root itself, which bind
        // needs; the optional attach follows as a separate step.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.avatar;
            // The lookup searches the root's descendants, and its generic return is cast
            // unchecked, so a view of a different class under this id throws ClassCastException
            // here.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.menuView;
            GridView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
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

            // Reached only after all four lookups succeed; the cast requires a LinearLayout root
            // element.
            return new HomeFragmentBinding((LinearLayout) rootView, avatar, menuView, tabLayout,
                    viewPager);
        }
        // The id still holds the value set just before the failed lookup, so its resource name
        // identifies exactly that view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
