/*
 * Holds typed references to the seven required children of the card_item layout under a
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent and hands it to
 * bind. bind resolves the children one ID at a time in a fixed order and stops at the first lookup
 * that returns null. The fields are final and set once by the private constructor, so a
 * CardItemBinding exists only when every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class CardItemBinding implements RootProvider {
    @NonNull public final RelativeLayout deleteRl;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView nameTv;
    @NonNull private final LinearLayout root;
    @NonNull public final TextView receiveEmailTv;
    @NonNull public final TextView sendEmailTv;
    @NonNull public final TextView sendTimeTv;
    @NonNull public final ImageView stateIv;

    private CardItemBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout deleteRl,
            @NonNull TextView sendTimeTv,
            @NonNull TextView receiveEmailTv,
            @NonNull ImageView stateIv,
            @NonNull TextView nameTv,
            @NonNull TextView sendEmailTv,
            @NonNull ImageView iconImage) {
        this.root = root;
        this.deleteRl = deleteRl;
        this.sendTimeTv = sendTimeTv;
        this.receiveEmailTv = receiveEmailTv;
        this.stateIv = stateIv;
        this.nameTv = nameTv;
        this.sendEmailTv = sendEmailTv;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters, and
        // the manual addView keeps the attach decision in attachToParent. With attachToParent true
        // the parent must be non-null.
        View root = inflater.inflate(AppResources.Layout2.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so when a null result drops control
        // out of the labelled block the exception names that ID. For example, if header and
        // card_title_text resolve but card_subtitle_text does not, id is card_subtitle_text when
        // the throw runs, and the later IDs are never looked up.
        int id;
        missingId: {
            // Each field is read from the ID set just above it: deleteRl from header, sendTimeTv
            // from card_title_text, receiveEmailTv from card_subtitle_text, stateIv from
            // avatar_image, nameTv from name_text, sendEmailTv from card_time_text and iconImage
            // from icon_image.
            id = AppResources.Id.header;
            RelativeLayout deleteRl = ViewFinder.findChildView(rootView, id);
            if (deleteRl != null) {
                id = AppResources.Id.card_title_text;
                TextView sendTimeTv = ViewFinder.findChildView(rootView, id);
                if (sendTimeTv != null) {
                    id = AppResources.Id.card_subtitle_text;
                    TextView receiveEmailTv = ViewFinder.findChildView(rootView, id);
                    if (receiveEmailTv != null) {
                        id = AppResources.Id.avatar_image;
                        ImageView stateIv = ViewFinder.findChildView(rootView, id);
                        if (stateIv != null) {
                            id = AppResources.Id.name_text;
                            TextView nameTv = ViewFinder.findChildView(rootView, id);
                            if (nameTv != null) {
                                id = AppResources.Id.card_time_text;
                                TextView sendEmailTv = ViewFinder.findChildView(rootView, id);
                                if (sendEmailTv != null) {
                                    id = AppResources.Id.icon_image;
                                    ImageView iconImage = ViewFinder.findChildView(rootView, id);
                                    if (iconImage != null) {
                                        // The root cast happens only after all seven lookups
                                        // succeed, so a root that is not a LinearLayout throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new CardItemBinding(
                                                (LinearLayout) rootView,
                                                deleteRl,
                                                sendTimeTv,
                                                receiveEmailTv,
                                                stateIv,
                                                nameTv,
                                                sendEmailTv,
                                                iconImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
