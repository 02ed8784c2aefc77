package drag.callback;

import annotations.Nullable;

import androidx.annotation.v_2;

public interface DragInfo {

    @v_2
    int getIconResId();

    /**
     * May return null, so callers must handle a missing label.
     */
    @Nullable
    String getLabel();

    @v_2
    int getPriority();
}
