/*
 * Binds a layout whose only required view is an ImageView with the image id. Unlike the other
 * bindings in this package, its root is typed as plain View and it has no detached inflate.
 * inflateInto adds the image_only layout directly to a given parent and binds that parent, so the
 * parent becomes the binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ImageOnlyBinding implements RootProvider {
    @NonNull
    private final View root;

    @NonNull
    public final ImageView image;

    private ImageOnlyBinding(@NonNull View root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The root is not cast, so any View is accepted as long as an ImageView is found under the
     * image id.
     */
    @NonNull
    public static ImageOnlyBinding bind(@NonNull View view) {
        // 绑定唯一的 ImageView（image）
        int id = AppResources.Id.image;
        ImageView image = (ImageView) ViewFinder.findChildView(view, id);

        // 未找到抛异常，不返回 null
        if (image == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        return new ImageOnlyBinding(view, image);
    }

    @NonNull
    public static ImageOnlyBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // With a non-null root, this two-argument inflate attaches the inflated layout to parent.
        // The lookup that follows therefore searches parent, and the binding's root is the
        // caller's parent, not the layout's own top view.
        inflater.inflate(AppResources.Layout2.image_only, parent);
        return bind(parent);
    }
}
