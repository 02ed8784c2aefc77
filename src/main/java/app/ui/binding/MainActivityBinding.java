/*
 * Holds the main activity's LinearLayout root together with its ViewPager2 and
 * BottomNavigationView, found by the ids vpMain and navView. inflate creates the view tree and
 * passes it to bind. bind checks both ids, the pager first, and only then builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.R;

/**
 * View binding for R.layout.main_activity: the video module's main screen: pages over the bottom
 * navigation.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The pager and the navigation bar are independent views here; this class does nothing to keep
     * the selected page and tab in step.
     */
    @NonNull
    public final ViewPager2 vpMain;

    @NonNull
    public final BottomNavigationView navView;

    private MainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 vpMain,
            @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.vpMain = vpMain;
        this.navView = navView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container at
        // this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        missingId: {
            id = R.id.vpMain;
            ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            id = R.id.navView;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // With both views found, the root is cast to LinearLayout; a root of any other type
            // throws ClassCastException.
            return new MainActivityBinding((LinearLayout) rootView, vpMain, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both ids are missing, only vpMain is named, because its check runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
