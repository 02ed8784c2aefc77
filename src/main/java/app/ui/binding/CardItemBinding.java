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

/**
 * Binding for card_item. All seven children are required, and the root must be a LinearLayout.
 */
public final class CardItemBinding implements RootProvider {
    @NonNull public final RelativeLayout header;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView nameText;
    @NonNull private final LinearLayout root;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView avatarImage;

    private CardItemBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout header,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull ImageView iconImage) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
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
        // parent supplies layout params only. Attaching is done separately, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the exception below names the first view that was
        // not found.
        missingId: {
            id = AppResources.Id.header;
            RelativeLayout header = ViewFinder.findChildView(rootView, id);
            if (header != null) {
                // Title, subtitle and time use the card_ prefixed ids.
                id = AppResources.Id.card_title_text;
                TextView titleText = ViewFinder.findChildView(rootView, id);
                if (titleText != null) {
                    id = AppResources.Id.card_subtitle_text;
                    TextView subtitleText = ViewFinder.findChildView(rootView, id);
                    if (subtitleText != null) {
                        id = AppResources.Id.avatar_image;
                        ImageView avatarImage = ViewFinder.findChildView(rootView, id);
                        if (avatarImage != null) {
                            id = AppResources.Id.name_text;
                            TextView nameText = ViewFinder.findChildView(rootView, id);
                            if (nameText != null) {
                                id = AppResources.Id.card_time_text;
                                TextView timeText = ViewFinder.findChildView(rootView, id);
                                if (timeText != null) {
                                    id = AppResources.Id.icon_image;
                                    ImageView iconImage = ViewFinder.findChildView(rootView, id);
                                    if (iconImage != null) {
                                        // The root cast happens only after every child was found.
                                        // A non-LinearLayout root then throws ClassCastException.
                                        return new CardItemBinding(
                                                (LinearLayout) rootView,
                                                header,
                                                titleText,
                                                subtitleText,
                                                avatarImage,
                                                nameText,
                                                timeText,
                                                iconImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
