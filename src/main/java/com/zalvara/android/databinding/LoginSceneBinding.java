/*
 * Gives typed access to the views of the login scene layout, and attaches to a view tree that
 * already exists instead of inflating a new one. The one-argument bind supplies the default
 * component and defers to the two-argument form, which asks the data binding runtime to bind the
 * view as R.layout.login_scene and casts the result. The class declares no variables, so what it
 * gives callers is its set of public view fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class LoginSceneBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Group otpGroup;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final TextView forgotText;
    @NonNull
    public final TextView signupText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final View dividerView;

    /**
     * Thirty-seven views arrive and twenty-six are stored. spacerLayout, logoImage, iconImage,
     * subtitleText, guideline, bottomLayout, overlayLayout, loadingBar, hintText, noteText and
     * extraText are dropped. Arguments are positional, so a subclass must pass them in exactly
     * this order for each field to get the intended view; two neighbours of the same type, such as
     * emailEdit and mobileEdit, would be swapped silently.
     */
    protected LoginSceneBinding(Object bindingComponent, View root, int localFieldId, CircularProgressButton submitButton, TextView titleText, LinearLayout contentLayout, ConstraintLayout formContainer, ConstraintLayout headerLayout, ConstraintLayout parentLayout, ConstraintLayout footerLayout, ConstraintLayout spacerLayout, ImageView logoImage, ImageView iconImage, TextView subtitleText, TextInputEditText passwordInput, EditText emailEdit, EditText mobileEdit, TextInputEditText confirmPasswordInput, Button loginButton, Group otpGroup, Guideline guideline, LinearLayout bottomLayout, FrameLayout overlayLayout, ProgressBar loadingBar, ScrollView scrollView, TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout, TextView hintText, TextView noteText, TextView forgotText, TextView signupText, TextView termsText, TextView helpText, TextView errorText, TextView countryText, TextView extraText, TextView infoText, TextView captionText, TextView versionText, View dividerView) {
        super(bindingComponent, root, localFieldId);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.formContainer = formContainer;
        this.headerLayout = headerLayout;
        this.parentLayout = parentLayout;
        this.footerLayout = footerLayout;
        this.passwordInput = passwordInput;
        this.emailEdit = emailEdit;
        this.mobileEdit = mobileEdit;
        this.confirmPasswordInput = confirmPasswordInput;
        this.loginButton = loginButton;
        // otpGroup is a ConstraintLayout Group, so one visibility change on it reaches every view
        // it references.
        this.otpGroup = otpGroup;
        this.scrollView = scrollView;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.forgotText = forgotText;
        this.signupText = signupText;
        this.termsText = termsText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.countryText = countryText;
        this.infoText = infoText;
        this.captionText = captionText;
        this.versionText = versionText;
        this.dividerView = dividerView;
    }

    /**
     * The view must be the root of a login scene layout, because the layout id passed below tells
     * the runtime which binding class to build.
     */
    public static LoginSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here: the existing views are mapped, and the returned binding is
        // cast to this type, which throws ClassCastException if the runtime built another binding
        // class.
        return (LoginSceneBinding)ViewDataBinding.bind(component, view, R.layout.login_scene);
    }
}
