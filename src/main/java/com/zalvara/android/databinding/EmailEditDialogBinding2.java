/*
 * Abstract binding for an email edit dialog that exposes two buttons, the email input and its
 * input layout, and holds an EmailUpdateEmailState that subclasses receive through setEmailState.
 * The inflate overloads inflate the dialog_settings_email_edit_email layout; the shorter one uses
 * the default DataBindingComponent.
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
import com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState;

public abstract class EmailEditDialogBinding2 extends ViewDataBinding {

    public final Button btnPrimary;
    public final Button btnSubmit;
    public final TextInputEditText edEmail;
    /**
     * Left for subclasses to assign; nothing in this class writes it.
     */
    protected EmailUpdateEmailState emailState;
    public final TextInputLayout emailInputLayout;

    protected EmailEditDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPrimary, Button btnSubmit, TextInputEditText edEmail, TextView tvMessage
        , TextInputLayout emailInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSubmit = btnSubmit;
        this.edEmail = edEmail;
        this.emailInputLayout = emailInputLayout;
    }
    public abstract void setEmailState(EmailUpdateEmailState EmailState);
    public static EmailEditDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailEditDialogBinding2 inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result of inflateInternal, so a layout bound to another class fails here with
        // ClassCastException.
        return (EmailEditDialogBinding2) ViewDataBinding.inflateInternal(inflater, com.sikhshaadi.android.R.layout.dialog_settings_email_edit_email, root, attachToRoot, component);
    }

}
