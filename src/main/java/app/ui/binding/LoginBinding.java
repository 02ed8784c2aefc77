/*
 * Resolves the login layout's tabs, input fields, icons, email row, submit control and two link
 * texts into public final fields. The layout and every id are taken from AppResources rather than
 * R. inflate builds the view tree and hands it to bind. bind searches the tree for twelve ids in
 * order and constructs the binding only if all of them are present, so every field of a binding is
 * non-null. The emailLayout container and emailEdit are both required views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

/**
 * Binds the login layout: the login and register tabs, the account, password and email fields with
 * their clear and eye icons, the submit button and the agreement and privacy links.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView loginTab;
    @NonNull
    public final TextView registerTab;
    @NonNull
    public final EditText accountEdit;
    /**
     * Several field names differ from their ids. This one is found by AppResources.Id.clearAccount
     * and clearPasswordIcon by clearPassword, so searching the layout for the field name will not
     * find them.
     */
    @NonNull
    public final ImageView clearAccountIcon;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView clearPasswordIcon;
    @NonNull
    public final ImageView passwordEye;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final EditText emailEdit;
    /**
     * Bound to AppResources.Id.loginButton and typed as TextView, so the layout may use a TextView
     * or any subclass of it, such as Button, for this id.
     */
    @NonNull
    public final TextView submitButton;
    /**
     * Bound to AppResources.Id.userAgreement; privacyText below is bound to
     * AppResources.Id.privacyPolicy.
     */
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;

    /**
     * Only bind calls this, after every lookup has succeeded; the arguments are stored without
     * further checks.
     */
    private LoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginTab,
            @NonNull TextView registerTab, @NonNull EditText accountEdit,
            @NonNull ImageView clearAccountIcon, @NonNull EditText passwordEdit,
            @NonNull ImageView clearPasswordIcon, @NonNull ImageView passwordEye,
            @NonNull LinearLayout emailLayout, @NonNull EditText emailEdit,
            @NonNull TextView submitButton, @NonNull TextView agreementText,
            @NonNull TextView privacyText) {
        this.rootView = rootView;
        this.loginTab = loginTab;
        this.registerTab = registerTab;
        this.accountEdit = accountEdit;
        this.clearAccountIcon = clearAccountIcon;
        this.passwordEdit = passwordEdit;
        this.clearPasswordIcon = clearPasswordIcon;
        this.passwordEye = passwordEye;
        this.emailLayout = emailLayout;
        this.emailEdit = emailEdit;
        this.submitButton = submitButton;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id comes from AppResources.Layout2. parent only supplies layout params, and
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(AppResources.Layout2.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the same order as the fields. When several ids are missing, the first
            // one in this sequence is the one reported.
            id = AppResources.Id.loginTab;
            TextView loginTab = ViewBindings.findChildViewById(rootView, id);
            if (loginTab == null) {
                break missingId;
            }
            id = AppResources.Id.registerTab;
            TextView registerTab = ViewBindings.findChildViewById(rootView, id);
            if (registerTab == null) {
                break missingId;
            }
            id = AppResources.Id.accountEdit;
            // A view with this id that is not an EditText makes the generic assignment throw
            // ClassCastException instead of taking the missing-view path.
            EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
            if (accountEdit == null) {
                break missingId;
            }
            id = AppResources.Id.clearAccount;
            ImageView clearAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearAccountIcon == null) {
                break missingId;
            }
            id = AppResources.Id.passwordEdit;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }
            id = AppResources.Id.clearPassword;
            ImageView clearPasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearPasswordIcon == null) {
                break missingId;
            }
            id = AppResources.Id.passwordEye;
            ImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
            if (passwordEye == null) {
                break missingId;
            }
            // Only presence in the tree counts, not visibility: an email row set to GONE still
            // passes this check.
            id = AppResources.Id.emailLayout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = AppResources.Id.emailEdit;
            EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }
            id = AppResources.Id.loginButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = AppResources.Id.userAgreement;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            id = AppResources.Id.privacyPolicy;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException even when all twelve views were found.
            return new LoginBinding((LinearLayout) rootView, loginTab, registerTab, accountEdit,
                    clearAccountIcon, passwordEdit, clearPasswordIcon, passwordEye, emailLayout,
                    emailEdit, submitButton, agreementText, privacyText);
        }
        // getResourceName maps the int id back to its full resource name for the message. It
        // throws Resources.NotFoundException instead if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
