/*
 * Binds the icon_text layout: a LinearLayout root with an ImageView under icon and a TextView
 * under label. bind resolves icon then label, throwing a NullPointerException that names the first
 * missing id, and then casts the root. Both inflate methods inflate the layout and finish through
 * bind, so every instance has passed those checks.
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

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class IconTextBinding implements RootProvider {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconTextBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A view found under an id but of the wrong class fails at its cast with ClassCastException
     * rather than the missing-view message.
     */
    @NonNull
    public static IconTextBinding bind(@NonNull View view) {
        // 1. 绑定图标视图（icon），未找到抛异常
        int id = AppResources.Id.icon;
        ImageView icon = (ImageView) ViewFinder.findChildView(view, id);
        if (icon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 2. 绑定文本视图（label），未找到抛异常
        id = AppResources.Id.label;
        TextView label = (TextView) ViewFinder.findChildView(view, id);
        if (label == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root is cast only after both children are found, so a missing child is reported
        // ahead of a wrong root type.
        return new IconTextBinding(
                (LinearLayout) view,
                icon,
                label
        );
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group supplies layout params during inflation; attaching is done only by the addView
        // below, which needs group non-null if attachToRoot is true.
        View root = inflater.inflate(AppResources.Layout2.icon_text, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }
}
