package app.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

/**
 * Clicks on a list item or on one of its child views. Every method does nothing by default, so a
 * screen overrides only the one its adapter calls.
 */
public interface ItemClickListener<T> {
    default void onItemClick(@NonNull View view, T data) {
    }

    default void onItemClick(@NonNull View view, T data, int position) {
    }

    default void onClick(@NonNull View view, T data) {
    }

    default void onClick(@NonNull View view, T data, int position) {
    }

    default void onAction(@NonNull View view, T data, int action) {
    }

    default void onItemViewClick(@NonNull View view, T data, int position) {
    }

    default void onItemChildClick(@NonNull View view, T data, int position) {
    }

    default void onChildClick(@NonNull View view, T data) {
    }

    default void onItemLongClick(@NonNull View view, T data, int position) {
    }

    default void onItemLongClick(@NonNull XPopup.Builder builder, @NonNull View view, T data) {
    }
}
