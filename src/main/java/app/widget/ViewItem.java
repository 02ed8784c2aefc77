/*
 * Pairs a View with an int position; both fields are public and mutable.
 */
package app.widget;

import android.view.View;

public class ViewItem {
    public View view;
    public int position;

    public ViewItem(View view, int position) {
        this.view = view;
        this.position = position;
    }

}
