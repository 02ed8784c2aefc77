/*
 * Wraps the messageScreen layout: a LinearLayout root holding an app bar, a frame, a message list
 * and a toolbar. bind resolves these four children by ID in that order and reuses the root itself
 * as the content layout. It throws a NullPointerException naming the first ID not found. inflate
 * builds the root, optionally attaches it to a parent, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.listview.MessageListView;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class MessageScreenBinding implements RootProvider {
   @androidx.annotation.NonNull
   public final AppBarLayout appBar;

   /**
    * Refers to the same object as root, so changes made through either field affect one view.
    */
   @androidx.annotation.NonNull
   public final LinearLayout contentLayout;

   @androidx.annotation.NonNull
   public final FrameLayout frameLayout;

   @androidx.annotation.NonNull
   public final MessageListView messageList;

   @androidx.annotation.NonNull
   private final LinearLayout root;

   @androidx.annotation.NonNull
   public final Toolbar toolbar;

   /**
    * The constructor receives the root twice, once as root and once as contentLayout, both from
    * the same rootView.
    */
   private MessageScreenBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull FrameLayout frameLayout,
      @androidx.annotation.NonNull MessageListView messageList,
      @androidx.annotation.NonNull Toolbar toolbar
   ) {
      this.root = root;
      this.appBar = appBar;
      this.contentLayout = contentLayout;
      this.frameLayout = frameLayout;
      this.messageList = messageList;
      this.toolbar = toolbar;
   }

   @androidx.annotation.NonNull
   public static MessageScreenBinding bind(@androidx.annotation.NonNull View rootView) {
      // id follows the lookup in progress. If the app bar and frame are found but messageList is
      // missing, the message names messageList.
      int id;
      AppBarLayout appBar;
      id = AppResources.Id.appBar;
      appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      // The content-layout cast below runs only after the app bar is found. A root of another type
      // then throws ClassCastException before the frame lookup, not the missing-view exception.
      if (appBar != null) {
         // the root layout also serves as the content layout
         LinearLayout contentLayout = (LinearLayout)rootView;
         FrameLayout frameLayout;
         id = AppResources.Id.messageFrame;
         frameLayout = (FrameLayout) ViewFinder.findChildView(rootView, id);
         if (frameLayout != null) {
            MessageListView messageList;
            id = AppResources.Id.messageList;
            // The view at this ID must be a MessageListView or a subclass for the cast to succeed.
            messageList = (MessageListView) ViewFinder.findChildView(rootView, id);
            if (messageList != null) {
               Toolbar toolbar;
               id = AppResources.Id.toolbar;
               toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
               if (toolbar != null) {
                  return new MessageScreenBinding(
                     (LinearLayout)rootView, appBar, contentLayout, frameLayout, messageList, toolbar
                  );
               }
            }
         }
      }

      String missingId;
      // Reached only when one of the four lookups returned null. The cast of the content layout is
      // not one of them.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static MessageScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      MessageScreenBinding result;
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static MessageScreenBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // attachToRoot is false so that the returned view is the screen root, not the parent.
      Object result = inflater.inflate(AppResources.Layout.messageScreen, parent, false);
      root = (View) result;
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      result = bind(root);
      return (MessageScreenBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public LinearLayout getRoot() {
      LinearLayout result;
      result = this.root;
      return result;
   }
}
