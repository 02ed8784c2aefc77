/*
 * Binds the listScreen layout: an app bar, a list view, an included content section and a toolbar
 * under a LinearLayout root. The included section is found as a plain view and passed to
 * ListContentBinding.bind, so the result nests one binding inside another. If any of the four
 * lookups returns null, bind throws a NullPointerException naming the ID that was looked up last.
 * inflate creates the layout, optionally attaches it, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class ListScreenBinding implements RootProvider {
   @androidx.annotation.NonNull
   public final AppBarLayout appBar;

   @androidx.annotation.NonNull
   public final ListContentBinding contentInclude;

   @androidx.annotation.NonNull
   public final ListView listView;

   @androidx.annotation.NonNull
   private final LinearLayout root;

   @androidx.annotation.NonNull
   public final Toolbar toolbar;

   private ListScreenBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull ListView listView,
      @androidx.annotation.NonNull ListContentBinding contentInclude,
      @androidx.annotation.NonNull Toolbar toolbar
   ) {
      this.root = root;
      this.appBar = appBar;
      this.listView = listView;
      this.contentInclude = contentInclude;
      this.toolbar = toolbar;
   }

   @androidx.annotation.NonNull
   public static ListScreenBinding bind(@androidx.annotation.NonNull View rootView) {
      // id follows the lookup in progress. If the app bar and list view are found but listContent
      // is missing, the message names listContent.
      int id;
      AppBarLayout appBar;
      id = AppResources.Id.appBar;
      appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar != null) {
         ListView listView;
         id = AppResources.Id.listView;
         listView = (ListView) ViewFinder.findChildView(rootView, id);
         if (listView != null) {
            View contentView;
            id = AppResources.Id.listContent;
            // The included section is fetched without a cast, so its root may be any view type
            // that ListContentBinding.bind accepts.
            contentView = ViewFinder.findChildView(rootView, id);
            if (contentView != null) {
               // the included layout is bound through its own binding class
               ListContentBinding contentInclude = ListContentBinding.bind(contentView);
               // The nested binding is built before the toolbar lookup, so its work is done even
               // when the toolbar turns out to be missing.
               Toolbar toolbar;
               id = AppResources.Id.toolbar;
               toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
               if (toolbar != null) {
                  // The root cast runs only after every lookup succeeds. A root of another type
                  // throws ClassCastException here.
                  return new ListScreenBinding((LinearLayout)rootView, appBar, listView, contentInclude, toolbar);
               }
            }
         }
      }

      String missingId;
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      ListScreenBinding result;
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static ListScreenBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // attachToRoot is false so that the returned view is the screen root, not the parent.
      Object result = inflater.inflate(AppResources.Layout.listScreen, parent, false);
      root = (View) result;
      // A true attachToParent requires a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      result = bind(root);
      return (ListScreenBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public LinearLayout getRoot() {
      LinearLayout result;
      result = this.root;
      return result;
   }
}
