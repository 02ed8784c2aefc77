/*
 * Binds the work_detail layout to fifteen typed children under a LinearLayout root: one
 * ToolbarBinding, one SmartRefreshLayout, one ImageView, eight TextViews and four LineChart views
 * from the MPAndroidChart library. inflate loads R.layout.work_detail and calls bind. bind
 * resolves the ids named workDetail_ plus each field's letter, in field declaration order, and
 * constructs the binding only when all fifteen exist. Every field is final and non-null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

/**
 * View binding for R.layout.work_detail: the statistics of one work: its info, counters and four
 * charts.
 */
public final class WorkDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field takes the letter that ends its id. For example, t comes from R.id.workDetail_t,
     * wrapped in a ToolbarBinding, and f comes from R.id.workDetail_f.
     */
    @NonNull
    public final ToolbarBinding t;

    @NonNull
    public final SmartRefreshLayout o;

    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView s;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView h;

    @NonNull
    public final LineChart e;

    @NonNull
    public final LineChart d;

    @NonNull
    public final LineChart c;

    @NonNull
    public final LineChart f;

    /**
     * Parameters run t, o, b, s, q, i, n, j, g, p, h, e, d, c, f. The eight TextViews and the four
     * LineCharts sit next to each other, so a swapped pair among them compiles without error. The
     * call at the end of bind must keep exactly this order.
     */
    private WorkDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding t,
            @NonNull SmartRefreshLayout o,
            @NonNull ImageView b,
            @NonNull TextView s,
            @NonNull TextView q,
            @NonNull TextView i,
            @NonNull TextView n,
            @NonNull TextView j,
            @NonNull TextView g,
            @NonNull TextView p,
            @NonNull TextView h,
            @NonNull LineChart e,
            @NonNull LineChart d,
            @NonNull LineChart c,
            @NonNull LineChart f) {
        this.rootView = rootView;
        this.t = t;
        this.o = o;
        this.b = b;
        this.s = s;
        this.q = q;
        this.i = i;
        this.n = n;
        this.j = j;
        this.g = g;
        this.p = p;
        this.h = h;
        this.e = e;
        this.d = d;
        this.c = c;
        this.f = f;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the work_detail root itself because attaching is never delegated to
        // it. The addView below attaches on request, using the parent that also supplied layout
        // parameters.
        View root = inflater.inflate(R.layout.work_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkDetailBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookup; its id names it in the exception.
        int id;
        // id is set before every lookup, so the first absent view decides the message. If
        // workDetail_g and workDetail_c are both missing, g is checked ninth and c fourteenth, so
        // the exception names workDetail_g.
        missingId: {
            id = R.id.workDetail_t;
            View tView = ViewBindings.findChildViewById(rootView, id);
            if (tView == null) {
                break missingId;
            }
            // The toolbar view is wrapped before workDetail_o is looked up. Any exception from
            // ToolbarBinding.bind escapes ahead of later missing ids.
            ToolbarBinding t = ToolbarBinding.bind(tView);

            id = R.id.workDetail_o;
            // findChildViewById searches the subtrees of the root's children, so these views may
            // sit at any depth, including inside the SmartRefreshLayout.
            SmartRefreshLayout o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.workDetail_b;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.workDetail_s;
            TextView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = R.id.workDetail_q;
            TextView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = R.id.workDetail_i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.workDetail_n;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            id = R.id.workDetail_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.workDetail_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.workDetail_p;
            TextView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.workDetail_h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.workDetail_e;
            // The four LineChart lookups run last, in the order e, d, c, f. A view with one of
            // these ids that is not a LineChart throws ClassCastException instead of the
            // missing-view message.
            LineChart e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.workDetail_d;
            LineChart d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.workDetail_c;
            LineChart c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.workDetail_f;
            LineChart f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root must still be a
            // LinearLayout, or this cast throws ClassCastException.
            return new WorkDetailBinding((LinearLayout) rootView, t, o, b, s, q, i, n, j, g, p, h,
                    e, d, c, f);
        }
        // getResourceName turns the failing id into its package:type/entry name, such as one
        // ending in workDetail_g, and throws Resources.NotFoundException if the id is not in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
