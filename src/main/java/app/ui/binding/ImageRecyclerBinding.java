/*
 * Gives typed access to the fragm_switch layout, a LinearLayout root holding an ImageView and a
 * RecyclerView. inflate builds the tree, optionally attaches it, and then delegates to bind. bind
 * checks finish_img first and then swinchlist, constructing the holder only when both are present
 * and otherwise throwing with the first missing ID. The holder is immutable, so a new binding is
 * needed whenever a new view tree is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ImageRecyclerBinding implements RootProvider {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout rootView;

    private ImageRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so the returned view is the layout root itself; a true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragm_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRecyclerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if finish_img is found but swinchlist is not, the
        // exception reports swinchlist.
        int id = R.id.finish_img;
        ImageView finishImg = (ImageView) ViewFinder.findChildView(rootView, id);
        if (finishImg != null) {
            id = R.id.swinchlist;
            RecyclerView swinchlist = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (swinchlist != null) {
                // finish_img fills iconImage and swinchlist fills recyclerView; the root is cast
                // to LinearLayout, so a different root type fails with ClassCastException.
                return new ImageRecyclerBinding((LinearLayout) rootView, finishImg, swinchlist);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
