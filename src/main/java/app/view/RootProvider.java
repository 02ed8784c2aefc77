/*
 * Contract for objects that supply their root View, declared never null.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

public interface RootProvider {

    @NonNull
    View getRoot();
}
