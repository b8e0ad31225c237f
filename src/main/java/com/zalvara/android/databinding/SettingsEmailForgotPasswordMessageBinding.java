/*
 * Holds references to the forgot-password message dialog's action button, image and message text,
 * plus the EmailPasswordResetDoneState variable the layout binds. The static inflate methods
 * create the binding from dialog_settings_email_forgot_password_message. setState is left to the
 * concrete binding that evaluates the layout's expressions.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.setting.email.data.EmailPasswordResetDoneState;
import com.sikhshaadi.android.R;

/**
 * Binding for the forgot-password message dialog. Only the action button, imageView13 and message view
 * are kept as fields; the guidelines and title view passed to the constructor are dropped.
 */
public abstract class SettingsEmailForgotPasswordMessageBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView imageView13;

    public final TextView messageView;

    /**
     * Set through setState, and protected so the concrete subclass can read it while binding.
     */
    protected EmailPasswordResetDoneState state;

    protected SettingsEmailForgotPasswordMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        Button actionButton, Guideline endGuideline,
                                                        Guideline startGuideline, ImageView imageView13,
                                                        TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView13 = imageView13;
        this.messageView = messageView;
    }

    /**
     * Abstract, so each concrete binding decides which views refresh when the state changes.
     */
    public abstract void setState(EmailPasswordResetDoneState state);

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
     * added to root or root only supplies layout parameters.
     */
    public static SettingsEmailForgotPasswordMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that passes a caller-supplied component on to inflateInternal.
     */
    @Deprecated
    public static SettingsEmailForgotPasswordMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                    boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settings_email_forgot_password_message, root,
                attachToRoot, component);
    }
}
