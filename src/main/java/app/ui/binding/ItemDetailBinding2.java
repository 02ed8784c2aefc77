/*
 * Binds the item_detail layout, exposing a LinearLayout container, an ImageButton and ten
 * TextViews under a LinearLayout root. inflate builds the tree and calls bind, which walks twelve
 * lookups in a fixed order. bind records each ID in id before trying it and constructs the binding
 * only once every lookup has returned non-null. The first null result drops out of the labelled
 * block and raises a NullPointerException that names the ID in id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ItemDetailBinding2 implements RootProvider {
    @NonNull public final LinearLayout bottomLl;
    @NonNull public final ImageButton expendBtn;
    @NonNull public final TextView goodsTv;
    @NonNull public final TextView footerText;
    @NonNull private final LinearLayout root;
    @NonNull public final TextView dateText;
    @NonNull public final TextView supplierTv;
    @NonNull public final TextView contentTv;
    @NonNull public final TextView originCountryTv;
    @NonNull public final TextView buyerTv;
    @NonNull public final TextView timeTv;
    @NonNull public final TextView titleTv;
    @NonNull public final TextView weightTv;

    /**
     * Constructor parameters follow bind's lookup order, not the field declaration order. Many of
     * them are TextViews, so a swapped argument still compiles.
     */
    private ItemDetailBinding2(@NonNull LinearLayout root, @NonNull LinearLayout bottomLl, @NonNull TextView titleTv, @NonNull TextView originCountryTv, @NonNull ImageButton expendBtn, @NonNull TextView weightTv, @NonNull TextView supplierTv, @NonNull TextView goodsTv, @NonNull TextView dateText, @NonNull TextView timeTv, @NonNull TextView buyerTv, @NonNull TextView contentTv, @NonNull TextView footerText) {
        this.root = root;
        this.bottomLl = bottomLl;
        this.titleTv = titleTv;
        this.originCountryTv = originCountryTv;
        this.expendBtn = expendBtn;
        this.weightTv = weightTv;
        this.supplierTv = supplierTv;
        this.goodsTv = goodsTv;
        this.dateText = dateText;
        this.timeTv = timeTv;
        this.buyerTv = buyerTv;
        this.contentTv = contentTv;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout parameters only. Attaching is explicit and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding2 bind(@NonNull View rootView) {
        // id is overwritten before every lookup. For instance, if container through value_text
        // resolve and label_text is absent, id is label_text at the throw and the six later IDs
        // are never queried.
        int id;
        missingId: {
            // bottomLl comes from the container ID and is the first child checked.
            id = AppResources.Id.container;
            LinearLayout bottomLl = ViewFinder.findChildView(rootView, id);
            if (bottomLl != null) {
                // titleTv is looked up under heading_text.
                id = AppResources.Id.heading_text;
                TextView titleTv = ViewFinder.findChildView(rootView, id);
                if (titleTv != null) {
                    // Besides titleTv, other fields also take IDs unlike their names:
                    // originCountryTv from subtitle_text, expendBtn from action_button, weightTv
                    // from value_text, supplierTv from label_text, goodsTv from detail_text,
                    // buyerTv from status_text, contentTv from note_text and footerText from
                    // trailing_text.
                    id = AppResources.Id.subtitle_text;
                    TextView originCountryTv = ViewFinder.findChildView(rootView, id);
                    if (originCountryTv != null) {
                        id = AppResources.Id.action_button;
                        ImageButton expendBtn = ViewFinder.findChildView(rootView, id);
                        if (expendBtn != null) {
                            id = AppResources.Id.value_text;
                            TextView weightTv = ViewFinder.findChildView(rootView, id);
                            if (weightTv != null) {
                                id = AppResources.Id.label_text;
                                TextView supplierTv = ViewFinder.findChildView(rootView, id);
                                if (supplierTv != null) {
                                    id = AppResources.Id.detail_text;
                                    TextView goodsTv = ViewFinder.findChildView(rootView, id);
                                    if (goodsTv != null) {
                                        id = AppResources.Id.date_text;
                                        TextView dateText = ViewFinder.findChildView(rootView, id);
                                        if (dateText != null) {
                                            id = AppResources.Id.time_text;
                                            TextView timeTv = ViewFinder.findChildView(rootView, id);
                                            if (timeTv != null) {
                                                id = AppResources.Id.status_text;
                                                TextView buyerTv = ViewFinder.findChildView(rootView, id);
                                                if (buyerTv != null) {
                                                    id = AppResources.Id.note_text;
                                                    TextView contentTv = ViewFinder.findChildView(rootView, id);
                                                    if (contentTv != null) {
                                                        id = AppResources.Id.trailing_text;
                                                        TextView footerText = ViewFinder.findChildView(rootView, id);
                                                        if (footerText != null) {
                                                            // The root is cast only after every child is found,
                                                            // so a root that is not a LinearLayout surfaces as
                                                            // ClassCastException instead of the missing-view
                                                            // message.
                                                            return new ItemDetailBinding2((LinearLayout) rootView, bottomLl, titleTv, originCountryTv, expendBtn, weightTv, supplierTv, goodsTv, dateText, timeTv, buyerTv, contentTv, footerText);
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
        // Every fall-through from the labelled block ends here, and getResourceName turns the
        // recorded ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
