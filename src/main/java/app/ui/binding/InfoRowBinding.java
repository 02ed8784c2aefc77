/*
 * Binds a LinearLayout row from the infoRow layout to its title, value and label TextViews and a
 * divider view. inflate creates the row and hands it to bind, which looks the four children up in
 * that order. bind throws a NullPointerException naming the first missing ID, or returns a binding
 * whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class InfoRowBinding implements RootProvider {
   @androidx.annotation.NonNull
   public final View divider;

   @androidx.annotation.NonNull
   public final TextView labelText;

   @androidx.annotation.NonNull
   private final LinearLayout root;

   @androidx.annotation.NonNull
   public final TextView titleText;

   @androidx.annotation.NonNull
   public final TextView valueText;

   private InfoRowBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView valueText,
      @androidx.annotation.NonNull TextView labelText,
      @androidx.annotation.NonNull View divider
   ) {
      this.root = root;
      this.titleText = titleText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.divider = divider;
   }

   @androidx.annotation.NonNull
   public static InfoRowBinding bind(@androidx.annotation.NonNull View rootView) {
      // id tracks the ID of the lookup in progress. If the title and value are found but the label
      // is missing, the message names infoLabel.
      int id;
      TextView titleText;
      id = AppResources.Id.infoTitle;
      titleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleText != null) {
         TextView valueText;
         id = AppResources.Id.infoValue;
         valueText = (TextView) ViewFinder.findChildView(rootView, id);
         if (valueText != null) {
            TextView labelText;
            id = AppResources.Id.infoLabel;
            labelText = (TextView) ViewFinder.findChildView(rootView, id);
            if (labelText != null) {
               View divider;
               id = AppResources.Id.infoDivider;
               // The divider is kept as a plain View, so any view type fits at that ID, while the
               // three text lookups must be TextViews or the cast fails.
               divider = ViewFinder.findChildView(rootView, id);
               if (divider != null) {
                  // rootView must be a LinearLayout, or this cast throws ClassCastException.
                  return new InfoRowBinding((LinearLayout)rootView, titleText, valueText, labelText, divider);
               }
            }
         }
      }

      String missingId;
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static InfoRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      InfoRowBinding result;
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static InfoRowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // Passing false returns the inflated row, not the parent. A true attachToParent with a null
      // parent fails at addView.
      Object result = inflater.inflate(AppResources.Layout.infoRow, parent, false);
      root = (View) result;
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding happens after any attachment, so a missing child throws with the row already added
      // to the parent.
      result = bind(root);
      return (InfoRowBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public LinearLayout getRoot() {
      LinearLayout result;
      result = this.root;
      return result;
   }
}
