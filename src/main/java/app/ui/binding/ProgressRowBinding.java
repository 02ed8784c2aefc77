/*
 * Binds a LinearLayout row from the progressRow layout to eight child views: five TextViews, a
 * ProgressBar, an ImageView and a divider View. inflate creates the row, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child in a fixed order and either returns a
 * binding with all fields set or throws a NullPointerException naming the first ID that was not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class ProgressRowBinding implements RootProvider {
   @androidx.annotation.NonNull
   private final LinearLayout root;

   @androidx.annotation.NonNull
   public final TextView countText;

   @androidx.annotation.NonNull
   public final View divider;

   @androidx.annotation.NonNull
   public final ImageView iconImage;

   @androidx.annotation.NonNull
   public final ProgressBar progressBar;

   @androidx.annotation.NonNull
   public final TextView statusText;

   @androidx.annotation.NonNull
   public final TextView subtitleText;

   @androidx.annotation.NonNull
   public final TextView timeText;

   @androidx.annotation.NonNull
   public final TextView titleText;

   /**
    * The parameter order matches bind's lookup order: title, subtitle, time, progress bar, status,
    * icon, count, divider. The call in bind must keep that order, because five of the parameters
    * share the TextView type and a swap would still compile.
    */
   private ProgressRowBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView timeText,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull TextView statusText,
      @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull TextView countText,
      @androidx.annotation.NonNull View divider
   ) {
      this.root = root;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.progressBar = progressBar;
      this.statusText = statusText;
      this.iconImage = iconImage;
      this.countText = countText;
      this.divider = divider;
   }

   @androidx.annotation.NonNull
   public static ProgressRowBinding bind(@androidx.annotation.NonNull View rootView) {
      // id is overwritten before every lookup. If the first four views are found and
      // progressStatus is missing, id still holds progressStatus when the chain ends, and that
      // name goes into the message.
      int id;
      TextView titleText;
      id = AppResources.Id.progressTitle;
      titleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleText != null) {
         TextView subtitleText;
         id = AppResources.Id.progressSubtitle;
         subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
         if (subtitleText != null) {
            TextView timeText;
            id = AppResources.Id.progressTime;
            timeText = (TextView) ViewFinder.findChildView(rootView, id);
            if (timeText != null) {
               ProgressBar progressBar;
               id = AppResources.Id.progressBar;
               // The cast requires a ProgressBar or a subclass at progressBar. Any other widget
               // class there throws ClassCastException instead of the missing-view error.
               progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
               if (progressBar != null) {
                  TextView statusText;
                  id = AppResources.Id.progressStatus;
                  statusText = (TextView) ViewFinder.findChildView(rootView, id);
                  if (statusText != null) {
                     ImageView iconImage;
                     id = AppResources.Id.progressIcon;
                     iconImage = (ImageView) ViewFinder.findChildView(rootView, id);
                     if (iconImage != null) {
                        TextView countText;
                        id = AppResources.Id.progressCount;
                        countText = (TextView) ViewFinder.findChildView(rootView, id);
                        if (countText != null) {
                           View divider;
                           id = AppResources.Id.progressDivider;
                           // The divider is not cast, so any view type at progressDivider is
                           // accepted.
                           divider = ViewFinder.findChildView(rootView, id);
                           if (divider != null) {
                              // The root cast happens only after all eight lookups succeed. A root
                              // that is not a LinearLayout then throws ClassCastException.
                              return new ProgressRowBinding(
                                 (LinearLayout) rootView,
                                 titleText,
                                 subtitleText,
                                 timeText,
                                 progressBar,
                                 statusText,
                                 iconImage,
                                 countText,
                                 divider
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String missingId;
      // Only reached after a null lookup. getResourceName gives the full package:type/entry name
      // of the missing ID.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static ProgressRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      ProgressRowBinding result;
      // Without a parent, the row is inflated detached and gets no parent layout params.
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static ProgressRowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // Inflation never attaches to the parent itself, so the returned view is always the row
      // root.
      Object result = inflater.inflate(AppResources.Layout.progressRow, parent, false);
      root = (View) result;
      // A true attachToParent with a null parent fails at addView.
      if (attachToParent) {
         parent.addView(root);
      }

      result = bind(root);
      return (ProgressRowBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public LinearLayout getRoot() {
      LinearLayout result;
      result = this.root;
      return result;
   }
}
