/*
 * Abstract binding holder for the email settings password dialog. It exposes submit and cancel
 * buttons, the password field with its input layout, and an error text, plus a state variable that
 * concrete bindings receive through setState. The inflate methods create it from the dialog layout
 * and can attach it to a parent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState;
import com.sikhshaadi.android.R;

public abstract class EmailEnterPasswordDialogBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final Button cancelButton;
    public final TextInputEditText edPassword;
    public final TextView errorText;
    public final TextInputLayout tlPassword;

    /**
     * The dialog state the layout binds to; being protected, it is written only from subclasses or
     * this package.
     */
    protected EmailEnterPasswordState state;

    protected EmailEnterPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, Button cancelButton, TextInputEditText edPassword, TextView titleText,
            TextView subtitleText, TextView errorText, TextInputLayout tlPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cancelButton = cancelButton;
        this.edPassword = edPassword;
        this.errorText = errorText;
        this.tlPassword = tlPassword;
    }

    public static EmailEnterPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether root becomes the
        // parent or only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailEnterPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<EmailEnterPasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_settings_email_enter_password, root, attachToRoot, component);
    }

    /**
     * Abstract, so each concrete binding decides how the state reaches the views.
     */
    public abstract void setState(EmailEnterPasswordState state);
}
