/*
 * Wraps an inflated edit_table layout, whose root is a TableLayout, and exposes eight EditText
 * children as final fields. Both inflate methods inflate the layout and pass the view to bind.
 * bind looks up each child id in turn and builds an instance only when all eight are found;
 * otherwise it throws a NullPointerException naming the first missing id. Callers may also call
 * bind directly on a view inflated elsewhere. The fields are set once by the private constructor,
 * and getRoot hands back the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for R.layout.edit_table.
 */
public final class EditTableBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to TableLayout; getRoot returns this same object.
     */
    @NonNull
    private final TableLayout rootLayout;

    /**
     * The eight fields map in order onto ids input_field1 to input_field8. None is null after
     * construction, because bind only returns once every lookup has succeeded.
     */
    @NonNull
    public final EditText inputField1;
    @NonNull
    public final EditText inputField2;
    @NonNull
    public final EditText inputField3;
    @NonNull
    public final EditText inputField4;
    @NonNull
    public final EditText inputField5;
    @NonNull
    public final EditText inputField6;
    @NonNull
    public final EditText inputField7;
    @NonNull
    public final EditText inputField8;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private EditTableBinding(
            @NonNull TableLayout rootLayout,
            @NonNull EditText inputField1,
            @NonNull EditText inputField2,
            @NonNull EditText inputField3,
            @NonNull EditText inputField4,
            @NonNull EditText inputField5,
            @NonNull EditText inputField6,
            @NonNull EditText inputField7,
            @NonNull EditText inputField8) {
        this.rootLayout = rootLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
    }

    @NonNull
    public static EditTableBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so the failure path below reports the one that
        // was missing. For example, if fields one to three are found and input_field4 is not, the
        // message names input_field4 and lookups five to eight never run.
        int id = R.id.input_field1;
        EditText inputField1 = ViewBindings.findChildViewById(view, id);
        if (inputField1 != null) {
            id = R.id.input_field2;
            EditText inputField2 = ViewBindings.findChildViewById(view, id);
            if (inputField2 != null) {
                id = R.id.input_field3;
                EditText inputField3 = ViewBindings.findChildViewById(view, id);
                if (inputField3 != null) {
                    id = R.id.input_field4;
                    EditText inputField4 = ViewBindings.findChildViewById(view, id);
                    if (inputField4 != null) {
                        id = R.id.input_field5;
                        EditText inputField5 = ViewBindings.findChildViewById(view, id);
                        if (inputField5 != null) {
                            id = R.id.input_field6;
                            EditText inputField6 = ViewBindings.findChildViewById(view, id);
                            if (inputField6 != null) {
                                id = R.id.input_field7;
                                EditText inputField7 = ViewBindings.findChildViewById(view, id);
                                if (inputField7 != null) {
                                    id = R.id.input_field8;
                                    EditText inputField8 = ViewBindings.findChildViewById(view, id);
                                    if (inputField8 != null) {
                                        // The cast throws ClassCastException if the view passed to
                                        // bind is not a TableLayout.
                                        return new EditTableBinding(
                                                (TableLayout) view,
                                                inputField1,
                                                inputField2,
                                                inputField3,
                                                inputField4,
                                                inputField5,
                                                inputField6,
                                                inputField7,
                                                inputField8);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName turns the int
        // id into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static EditTableBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTableBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params for the root here, since attachToParent is
        // passed as false. Attaching happens separately through addView, so parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.edit_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public TableLayout getRoot() {
        return rootLayout;
    }
}
