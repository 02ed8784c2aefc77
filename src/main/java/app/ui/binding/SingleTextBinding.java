/*
 * Binds a layout whose root is itself a TextView. No child lookups are made, so getRoot and the
 * text field return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.view.RootProvider;

import res.AppResources;

public final class SingleTextBinding implements RootProvider {
   @androidx.annotation.NonNull
   public final TextView text;

   /**
    * Holds the same object as text and is returned by getRoot.
    */
   @androidx.annotation.NonNull
   private final TextView textRoot;

   private SingleTextBinding(@androidx.annotation.NonNull TextView textRoot, @androidx.annotation.NonNull TextView text) {
      this.textRoot = textRoot;
      this.text = text;
   }

   @androidx.annotation.NonNull
   public static SingleTextBinding bind(@androidx.annotation.NonNull View rootView) {
      // The null check takes the place of the ID lookups the other bindings do. A non-null root
      // that is not a TextView throws ClassCastException at the cast.
      if (rootView != null) {
         TextView text = (TextView) rootView;
         return new SingleTextBinding(text, text);
      } else {
         // The message is the parameter name, not a resource name, since there is no ID to report.
         throw new NullPointerException("rootView");
      }
   }

   @androidx.annotation.NonNull
   public static SingleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      SingleTextBinding result;
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static SingleTextBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      Object result = inflater.inflate(AppResources.Layout.singleText, parent, false);
      root = (View) result;
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      result = bind(root);
      return (SingleTextBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public TextView getRoot() {
      TextView result;
      result = this.textRoot;
      return result;
   }
}
