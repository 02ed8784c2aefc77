package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

/**
 * Binds item_textarrow06. icon_end fills iconEnd, icon_start fills iconStart and txt_content fills
 * labelText.
 */
public final class ImageTextRowBinding2 implements RootProvider {
    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final TextView labelText;

    @NonNull
    private final LinearLayout rootView;

    private ImageTextRowBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconEnd,
            @NonNull ImageView iconStart, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row root. The parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_textarrow06, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding2 bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception names the first missing view, checked in
        // the order end icon, start icon, text.
        int id = R.id.icon_end;
        ImageView iconEnd = (ImageView) ViewFinder.findChildView(rootView, id);
        if (iconEnd != null) {
            id = R.id.icon_start;
            ImageView iconStart = (ImageView) ViewFinder.findChildView(rootView, id);
            if (iconStart != null) {
                id = R.id.txt_content;
                TextView txtContent = (TextView) ViewFinder.findChildView(rootView, id);
                if (txtContent != null) {
                    // The root must be a LinearLayout or the cast throws.
                    return new ImageTextRowBinding2((LinearLayout) rootView, iconEnd, iconStart, txtContent);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
