/*
 * Gathers the eleven child views of the inputForm screen, together with its LinearLayout root,
 * into one immutable object. bind fetches the children from the root in a fixed sequence. It stops
 * at the first absent view with a NullPointerException carrying that view's resource name, so a
 * returned binding never has a null field. Each view is cast to the exact widget class its field
 * declares, including Material text input classes, a flow layout and an AppCompat toolbar. The
 * inflate overloads create the root from the layout, optionally attach it to a parent, and then
 * call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.flowlayout.FlowLayout;

import app.view.RootProvider;
import app.view.ViewFinder;
import res.AppResources;

public final class InputFormBinding implements RootProvider {
   @androidx.annotation.NonNull
   public final LinearLayout actionContainer;

   @androidx.annotation.NonNull
   public final LinearLayout bottomBar;

   @androidx.annotation.NonNull
   public final ImageButton backButton;

   @androidx.annotation.NonNull
   public final ImageView iconImage;

   @androidx.annotation.NonNull
   public final TextInputEditText inputEdit;

   @androidx.annotation.NonNull
   public final TextInputLayout inputLayout;

   @androidx.annotation.NonNull
   public final Button saveButton;

   @androidx.annotation.NonNull
   private final LinearLayout root;

   @androidx.annotation.NonNull
   public final LinearLayout tagContainer;

   @androidx.annotation.NonNull
   public final FlowLayout tagFlow;

   /**
    * This field is filled from the formTitle ID, not from an ID matching its own name.
    */
   @androidx.annotation.NonNull
   public final TextView filterTv;

   @androidx.annotation.NonNull
   public final Toolbar toolbar;

   /**
    * The parameter order follows bind's lookup order, not the field declaration order. Adding a
    * view means updating this list, the assignments and the call in bind together.
    */
   private InputFormBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull ImageButton backButton,
      @androidx.annotation.NonNull LinearLayout tagContainer,
      @androidx.annotation.NonNull TextView filterTv,
      @androidx.annotation.NonNull LinearLayout actionContainer,
      @androidx.annotation.NonNull Button saveButton,
      @androidx.annotation.NonNull TextInputEditText inputEdit,
      @androidx.annotation.NonNull TextInputLayout inputLayout,
      @androidx.annotation.NonNull FlowLayout tagFlow,
      @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull LinearLayout bottomBar
   ) {
      this.root = root;
      this.iconImage = iconImage;
      this.backButton = backButton;
      this.tagContainer = tagContainer;
      this.filterTv = filterTv;
      this.actionContainer = actionContainer;
      this.saveButton = saveButton;
      this.inputEdit = inputEdit;
      this.inputLayout = inputLayout;
      this.tagFlow = tagFlow;
      this.toolbar = toolbar;
      this.bottomBar = bottomBar;
   }

   @androidx.annotation.NonNull
   public static InputFormBinding bind(@androidx.annotation.NonNull View rootView) {
      // id holds the current lookup's ID. For example, if the first six lookups succeed and
      // formInputEdit is missing, the thrown message names formInputEdit.
      int id;
      ImageView iconImage;
      id = AppResources.Id.formIcon;
      // Each cast relies on the layout declaring the matching widget class at that ID. A different
      // class there throws ClassCastException rather than the missing-view message.
      iconImage = (ImageView) ViewFinder.findChildView(rootView, id);
      if (iconImage != null) {
         ImageButton backButton;
         id = AppResources.Id.formBackButton;
         backButton = (ImageButton) ViewFinder.findChildView(rootView, id);
         if (backButton != null) {
            LinearLayout tagContainer;
            id = AppResources.Id.formTagContainer;
            tagContainer = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (tagContainer != null) {
               TextView filterTv;
               // The title view is read from formTitle and kept in the variable named filterTv,
               // which is then passed to the constructor.
               id = AppResources.Id.formTitle;
               filterTv = (TextView) ViewFinder.findChildView(rootView, id);
               if (filterTv != null) {
                  LinearLayout actionContainer;
                  id = AppResources.Id.formActionContainer;
                  actionContainer = (LinearLayout) ViewFinder.findChildView(rootView, id);
                  if (actionContainer != null) {
                     Button saveButton;
                     id = AppResources.Id.formSaveButton;
                     saveButton = (Button) ViewFinder.findChildView(rootView, id);
                     if (saveButton != null) {
                        TextInputEditText inputEdit;
                        id = AppResources.Id.formInputEdit;
                        // The edit text is looked up before its enclosing TextInputLayout. The
                        // order only decides which ID is reported when both are missing.
                        inputEdit = (TextInputEditText) ViewFinder.findChildView(rootView, id);
                        if (inputEdit != null) {
                           TextInputLayout inputLayout;
                           id = AppResources.Id.formInputLayout;
                           inputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
                           if (inputLayout != null) {
                              FlowLayout tagFlow;
                              id = AppResources.Id.formTagFlow;
                              tagFlow = (FlowLayout) ViewFinder.findChildView(rootView, id);
                              if (tagFlow != null) {
                                 Toolbar toolbar;
                                 // This uses the shared toolbar ID, not a form-prefixed one;
                                 // MessageScreenBinding and ListScreenBinding look up the same ID.
                                 id = AppResources.Id.toolbar;
                                 toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
                                 if (toolbar != null) {
                                    LinearLayout bottomBar;
                                    id = AppResources.Id.formBottomBar;
                                    bottomBar = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                    if (bottomBar != null) {
                                       // The root cast to LinearLayout runs only here, after all
                                       // eleven lookups succeed. A root of another type therefore
                                       // fails with ClassCastException only when every child is
                                       // present.
                                       return new InputFormBinding(
                                          (LinearLayout)rootView,
                                          iconImage,
                                          backButton,
                                          tagContainer,
                                          filterTv,
                                          actionContainer,
                                          saveButton,
                                          inputEdit,
                                          inputLayout,
                                          tagFlow,
                                          toolbar,
                                          bottomBar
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
      }

      String missingId;
      // Reached only when a lookup returned null, with id still set to that lookup's ID.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      InputFormBinding result;
      // No parent is given, so attachToParent must stay false here; it does.
      result = inflate(inflater, null, false);
      return result;
   }

   @androidx.annotation.NonNull
   public static InputFormBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      View root;
      // Inflation never attaches to the parent itself, so the returned object is always the form
      // root.
      Object result = inflater.inflate(AppResources.Layout.inputForm, parent, false);
      root = (View) result;
      // A true attachToParent needs a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after the optional addView, so a missing view throws after the root may already
      // be in the parent.
      result = bind(root);
      return (InputFormBinding) result;
   }

   @Override
   @androidx.annotation.NonNull
   public LinearLayout getRoot() {
      LinearLayout result;
      result = this.root;
      return result;
   }
}
