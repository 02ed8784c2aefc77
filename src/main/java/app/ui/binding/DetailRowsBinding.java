/*
 * Gives typed access to fifteen child views of one layout: nine TextViews, two ImageViews, three
 * RelativeLayouts and one LinearLayout. inflate loads the layout resource, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The root must be a LinearLayout. The first
 * id that is not found ends binding with a NullPointerException that carries that id's resource
 * name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

/**
 * The constructor is private, so instances come only from bind or inflate. Every public field is
 * non-null and stays the same view for the binding's lifetime.
 */
public final class DetailRowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView collectIv;

    @NonNull
    public final TextView companyNameTv;

    @NonNull
    public final ImageView countryIv;

    @NonNull
    public final TextView dateTv;

    /**
     * Unlike the phone and website rows, this row has no paired TextView field. Only the container
     * itself is bound.
     */
    @NonNull
    public final RelativeLayout emailRl;

    @NonNull
    public final TextView fromTv;

    /**
     * This container and introTv are looked up separately under the root. Nothing here checks that
     * the text view actually sits inside this container.
     */
    @NonNull
    public final LinearLayout introLl;

    @NonNull
    public final TextView introTv;

    @NonNull
    public final TextView moneyNumTv;

    @NonNull
    public final TextView peopleNumTv;

    /**
     * phoneRl and phoneTv come from two independent lookups by id. The binding does not verify how
     * they are nested.
     */
    @NonNull
    public final RelativeLayout phoneRl;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final RelativeLayout websiteRl;

    @NonNull
    public final TextView websiteTv;

    /**
     * Parameters arrive in the same order as the lookups in bind. A new child must be added to the
     * fields, this signature, the assignments and bind together.
     */
    private DetailRowsBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIv,
                              @NonNull TextView companyNameTv, @NonNull ImageView countryIv,
                              @NonNull TextView dateTv, @NonNull RelativeLayout emailRl,
                              @NonNull TextView fromTv, @NonNull LinearLayout introLl,
                              @NonNull TextView introTv, @NonNull TextView moneyNumTv,
                              @NonNull TextView peopleNumTv, @NonNull RelativeLayout phoneRl,
                              @NonNull TextView phoneTv, @NonNull TextView stateTv,
                              @NonNull RelativeLayout websiteRl, @NonNull TextView websiteTv) {
        this.root = rootView;
        this.collectIv = collectIv;
        this.companyNameTv = companyNameTv;
        this.countryIv = countryIv;
        this.dateTv = dateTv;
        this.emailRl = emailRl;
        this.fromTv = fromTv;
        this.introLl = introLl;
        this.introTv = introTv;
        this.moneyNumTv = moneyNumTv;
        this.peopleNumTv = peopleNumTv;
        this.phoneRl = phoneRl;
        this.phoneTv = phoneTv;
        this.stateTv = stateTv;
        this.websiteRl = websiteRl;
        this.websiteTv = websiteTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout attributes are not applied until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while setting attach to false gives the root layout params from that
        // parent. addView then attaches it, which requires a non-null parent when attachToParent
        // is true.
        View view = inflater.inflate(AppResources.Layout2.b1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailRowsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, and the nested ifs stop at the first null. On
        // failure, id therefore holds exactly the id that was missing. For example, if collectIv
        // and companyNameTv are found but countryIv is not, id equals j1 when control reaches the
        // throw.
        int id;
        id = AppResources.Id.K0;
        // findChildViewById searches the views beneath rootView. A view with this id but a
        // different type makes the cast throw ClassCastException rather than the missing-view
        // exception.
        ImageView collectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (collectIv != null) {
            id = AppResources.Id.O0;
            TextView companyNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyNameTv != null) {
                id = AppResources.Id.j1;
                ImageView countryIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (countryIv != null) {
                    id = AppResources.Id.o1;
                    TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dateTv != null) {
                        id = AppResources.Id.M1;
                        RelativeLayout emailRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (emailRl != null) {
                            id = AppResources.Id.z2;
                            TextView fromTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fromTv != null) {
                                id = AppResources.Id.r3;
                                LinearLayout introLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (introLl != null) {
                                    id = AppResources.Id.s3;
                                    TextView introTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (introTv != null) {
                                        id = AppResources.Id.P4;
                                        TextView moneyNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (moneyNumTv != null) {
                                            id = AppResources.Id.N5;
                                            TextView peopleNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (peopleNumTv != null) {
                                                id = AppResources.Id.S5;
                                                RelativeLayout phoneRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (phoneRl != null) {
                                                    id = AppResources.Id.T5;
                                                    TextView phoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (phoneTv != null) {
                                                        id = AppResources.Id.d8;
                                                        TextView stateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (stateTv != null) {
                                                            id = AppResources.Id.qa;
                                                            RelativeLayout websiteRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (websiteRl != null) {
                                                                id = AppResources.Id.ra;
                                                                TextView websiteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (websiteTv != null) {
                                                                    // This point is reached only when all fifteen
                                                                    // lookups returned non-null. The root is cast here,
                                                                    // so a root that is not a LinearLayout fails only
                                                                    // after every child was found.
                                                                    return new DetailRowsBinding((LinearLayout) rootView,
                                                                            collectIv, companyNameTv, countryIv, dateTv,
                                                                            emailRl, fromTv, introLl, introTv,
                                                                            moneyNumTv, peopleNumTv, phoneRl,
                                                                            phoneTv, stateTv, websiteRl,
                                                                            websiteTv);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
