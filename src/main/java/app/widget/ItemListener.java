/*
 * Callbacks for an item being dismissed or clicked.
 */
package app.widget;

public interface ItemListener {
    void onItemDismiss();

    void onItemClick();
}
