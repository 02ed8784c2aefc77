/*
 * Binds the main_panel layout, whose LinearLayout root holds four IconButtons, header and
 * empty-state layouts, two TextViews, a RecyclerView, a SmartRefreshLayout and an included bar.
 * bind looks up eleven children in a fixed order and hands the included bar's view to
 * ConstraintLabelBinding.bind for its own children. It throws with the resource name of the first
 * id not found. The inflate overloads inflate the layout and delegate to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.phillipcalvin.iconbutton.IconButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconButton countryFilterBtn;

    /**
     * A nested binding, not a view. It is built by ConstraintLabelBinding.bind from the view found
     * under include_bar.
     */
    @NonNull
    public final ConstraintLabelBinding includeBar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final IconButton seniorityFilterBtn;

    @NonNull
    public final IconButton natureFilterBtn;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final IconButton moreFilterBtn;

    private MainPanelBinding(@NonNull LinearLayout rootView, @NonNull IconButton countryFilterBtn,
            @NonNull ConstraintLabelBinding includeBar, @NonNull LinearLayout headerLayout,
            @NonNull IconButton seniorityFilterBtn, @NonNull IconButton natureFilterBtn,
            @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyText, @NonNull IconButton moreFilterBtn) {
        this.rootView = rootView;
        this.countryFilterBtn = countryFilterBtn;
        this.includeBar = includeBar;
        this.headerLayout = headerLayout;
        this.seniorityFilterBtn = seniorityFilterBtn;
        this.natureFilterBtn = natureFilterBtn;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.moreFilterBtn = moreFilterBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPanelBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; a missing one breaks out to the exception below.
        int id;
        missingId: {
            // Field names and ids differ. countryFilterBtn is read from back_button,
            // seniorityFilterBtn from add_button, natureFilterBtn from search_button and
            // moreFilterBtn from more_button, so renaming either side means checking the other.
            id = res.AppResources.Id.back_button;
            IconButton countryFilterBtn = (IconButton) ViewBindings.findChildViewById(view, id);
            if (countryFilterBtn == null) {
                break missingId;
            }

            id = res.AppResources.Id.include_bar;
            View includeBar = ViewBindings.findChildViewById(view, id);
            if (includeBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups and is not wrapped here. Any
            // exception it throws propagates as is, ahead of the checks for header_layout and
            // later children.
            ConstraintLabelBinding binding_includeBar = ConstraintLabelBinding.bind(includeBar);

            id = res.AppResources.Id.header_layout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.add_button;
            IconButton seniorityFilterBtn = (IconButton) ViewBindings.findChildViewById(view, id);
            if (seniorityFilterBtn == null) {
                break missingId;
            }

            id = res.AppResources.Id.search_button;
            IconButton natureFilterBtn = (IconButton) ViewBindings.findChildViewById(view, id);
            if (natureFilterBtn == null) {
                break missingId;
            }

            id = res.AppResources.Id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = res.AppResources.Id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = res.AppResources.Id.refresh_layout;
            // The view is cast to the SmartRefreshLayout class named in the field, so a view of
            // another refresh class under refresh_layout throws ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = res.AppResources.Id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }

            id = res.AppResources.Id.more_button;
            IconButton moreFilterBtn = (IconButton) ViewBindings.findChildViewById(view, id);
            if (moreFilterBtn == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the final check, reached only once all eleven
            // children exist. The nested binding is stored, not the raw included view.
            return new MainPanelBinding((LinearLayout) view, countryFilterBtn, binding_includeBar,
                    headerLayout, seniorityFilterBtn, natureFilterBtn, titleText, recyclerView, refreshLayout,
                    emptyLayout, emptyText, moreFilterBtn);
        }
        // id is whichever lookup broke out; for example, it is empty_text if everything up to
        // empty_layout was found. getResourceName turns it into the package:type/entry name in the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params. Attaching happens by
        // hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(res.AppResources.Layout2.main_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
