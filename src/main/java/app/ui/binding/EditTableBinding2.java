/*
 * Holds typed references to ten EditText fields inside a TableLayout built from the editTable
 * layout. The inflate overloads create the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up each field by resource ID, from tableEdit1 through tableEdit10, and
 * builds the immutable binding only when every lookup succeeds. If any view is absent,
 * construction ends with a NullPointerException that names the first ID not found, so callers get
 * either a fully populated binding or an exception. getRoot returns the same TableLayout the
 * fields were found in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class EditTableBinding2 implements RootProvider {
   @androidx.annotation.NonNull
   public final EditText edit1;

   @androidx.annotation.NonNull
   public final EditText edit10;

   @androidx.annotation.NonNull
   public final EditText edit2;

   @androidx.annotation.NonNull
   public final EditText edit3;

   @androidx.annotation.NonNull
   public final EditText edit4;

   @androidx.annotation.NonNull
   public final EditText edit5;

   @androidx.annotation.NonNull
   public final EditText edit6;

   @androidx.annotation.NonNull
   public final EditText edit7;

   @androidx.annotation.NonNull
   public final EditText edit8;

   @androidx.annotation.NonNull
   public final EditText edit9;

   @androidx.annotation.NonNull
   private final TableLayout root;

   /**
    * Only bind calls this, and only after all ten lookups succeed. The parameter order is root,
    * then edit1 through edit10, and it must match the call in bind.
    */
   private EditTableBinding2(
      @androidx.annotation.NonNull TableLayout root,
      @androidx.annotation.NonNull EditText edit1,
      @androidx.annotation.NonNull EditText edit2,
      @androidx.annotation.NonNull EditText edit3,
      @androidx.annotation.NonNull EditText edit4,
      @androidx.annotation.NonNull EditText edit5,
      @androidx.annotation.NonNull EditText edit6,
      @androidx.annotation.NonNull EditText edit7,
      @androidx.annotation.NonNull EditText edit8,
      @androidx.annotation.NonNull EditText edit9,
      @androidx.annotation.NonNull EditText edit10
   ) {
      this.root = root;
      this.edit1 = edit1;
      this.edit2 = edit2;
      this.edit3 = edit3;
      this.edit4 = edit4;
      this.edit5 = edit5;
      this.edit6 = edit6;
      this.edit7 = edit7;
      this.edit8 = edit8;
      this.edit9 = edit9;
      this.edit10 = edit10;
   }

   @androidx.annotation.NonNull
   public static EditTableBinding2 bind(@androidx.annotation.NonNull View rootView) {
      // id is reassigned before each lookup and keeps the ID of the last lookup tried, which is
      // what the error message at the end reports. For example, if edit1 to edit3 are found and
      // edit4 is not, id still equals tableEdit4 when control falls out of the nested checks.
      int id;
      EditText edit1;
      id = AppResources.Id.tableEdit1;
      edit1 = (EditText) ViewFinder.findChildView(rootView, id);
      if (edit1 != null) {
         EditText edit2;
         id = AppResources.Id.tableEdit2;
         edit2 = (EditText) ViewFinder.findChildView(rootView, id);
         if (edit2 != null) {
            EditText edit3;
            id = AppResources.Id.tableEdit3;
            edit3 = (EditText) ViewFinder.findChildView(rootView, id);
            if (edit3 != null) {
               EditText edit4;
               id = AppResources.Id.tableEdit4;
               edit4 = (EditText) ViewFinder.findChildView(rootView, id);
               if (edit4 != null) {
                  EditText edit5;
                  id = AppResources.Id.tableEdit5;
                  edit5 = (EditText) ViewFinder.findChildView(rootView, id);
                  if (edit5 != null) {
                     EditText edit6;
                     id = AppResources.Id.tableEdit6;
                     edit6 = (EditText) ViewFinder.findChildView(rootView, id);
                     if (edit6 != null) {
                        EditText edit7;
                        id = AppResources.Id.tableEdit7;
                        edit7 = (EditText) ViewFinder.findChildView(rootView, id);
                        if (edit7 != null) {
                           EditText edit8;
                           id = AppResources.Id.tableEdit8;
                           edit8 = (EditText) ViewFinder.findChildView(rootView, id);
                           if (edit8 != null) {
                              EditText edit9;
                              id = AppResources.Id.tableEdit9;
                              edit9 = (EditText) ViewFinder.findChildView(rootView, id);
                              if (edit9 != null) {
                                 EditText edit10;
                                 id = AppResources.Id.tableEdit10;
                                 edit10 = (EditText) ViewFinder.findChildView(rootView, id);
                                 if (edit10 != null) {
                                    // The cast requires the inflated root to be a TableLayout. Any
                                    // other root type throws ClassCastException here instead of
                                    // the missing-view exception.
                                    return new EditTableBinding2(
                                       (TableLayout)rootView, edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10
                                    );
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId;
      // Reached only when some lookup returned null. getResourceName turns the numeric ID into its
      // full package:type/entry name for the message.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static EditTableBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      EditTableBinding2 result;
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static EditTableBinding2 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // attachToRoot is always passed as false so that the call returns the layout root itself and
      // not the parent. Attachment is done separately below.
      Object result = inflater.inflate(AppResources.Layout.editTable, parent, false);
      root = (View) result;
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after the optional addView, so a missing view throws after the root may already
      // be in the parent.
      result = bind(root);
      return (EditTableBinding2) result;
   }

   @Override
   @androidx.annotation.NonNull
   public TableLayout getRoot() {
      TableLayout result;
      result = this.root;
      return result;
   }
}
