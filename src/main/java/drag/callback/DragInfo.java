/*
 * Describes a draggable item by a drawable icon, an optional label and an int priority.
 */
package drag.callback;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public interface DragInfo {

    @DrawableRes
    int getIconResId();

    @Nullable
    String getLabel();

    int getPriority();
}
