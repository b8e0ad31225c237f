/*
 * Exposes typed references to three buttons, two Groups, a content ConstraintLayout and two text
 * views of one inflated layout, and builds them through the data binding runtime. inflate fills in
 * the default binding component and delegates to inflateWithComponent, which inflates the layout
 * resource and casts the result. The constructor stores only some of the views it receives.
 * Several fields carry names that differ from the constructor parameters that feed them.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ContactHiddenOrVisibleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton btnSendSms;

    @NonNull
    public final AppCompatButton tertiaryButton;

    @NonNull
    public final Group connectStatusGroup;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group emailGroup;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHiddenReason;

    /**
     * The argument order is fixed by subclasses. Views are renamed on store: secondaryButton
     * becomes btnSendSms, hiddenGroup becomes connectStatusGroup, visibleGroup becomes emailGroup,
     * titleText becomes tvEmail and messageText becomes tvHiddenReason. Match a view by its
     * parameter position, not by the field name.
     */
    protected ContactHiddenOrVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatButton primaryButton, AppCompatButton secondaryButton,
                                            AppCompatButton tertiaryButton, Group hiddenGroup, ConstraintLayout contentLayout,
                                            View hiddenDivider, View visibleDivider, Group visibleGroup,
                                            View actionsDivider, TextView headerText, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.btnSendSms = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.connectStatusGroup = hiddenGroup;
        this.contentLayout = contentLayout;
        this.emailGroup = visibleGroup;
        this.tvEmail = titleText;
        this.tvHiddenReason = messageText;
    }

    public static ContactHiddenOrVisibleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactHiddenOrVisibleBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the runtime creating a subclass of this type for this layout
        // resource.
        return (ContactHiddenOrVisibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_hidden_or_visible_on_accept_state, root, attachToRoot, component);
    }
}
