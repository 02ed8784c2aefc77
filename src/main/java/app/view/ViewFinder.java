/*
 * Static helper that finds a view by id among a parent's descendants, skipping the parent itself.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildView(View view, @IdRes int id) {

        // A plain View has no children, so the result is null.
        if (!(view instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) view;

        int count = viewGroup.getChildCount();
        View child, found;
        for (int i = 0; i < count; i++) {
            child = viewGroup.getChildAt(i);
            // findViewById also matches the child itself; children are tried in index order, and
            // the first match wins.
            found = child.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
