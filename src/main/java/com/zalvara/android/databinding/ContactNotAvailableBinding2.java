/*
 * Holds typed references to the buttons, constraint groups and texts of a contact-not-available
 * state layout, and creates itself by inflating that layout in two steps like the other layouts.
 * Each Group lets callers show or hide a set of views together by changing one visibility.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ContactNotAvailableBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final Group connectStatusGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group requestSentGroup;
    @NonNull
    public final Group sendPhoneRequestGroup;
    @NonNull
    public final TextView tvHiddenReason;
    @NonNull
    public final TextView tvRequestStatus;

    /**
     * Fourteen views arrive and eight are kept: the four dividers, headerText and footerText are
     * dropped. Groups map by position, so firstGroup becomes connectStatusGroup, secondGroup
     * becomes requestSentGroup and thirdGroup becomes sendPhoneRequestGroup, while titleText fills
     * tvHiddenReason and messageText fills tvRequestStatus.
     */
    protected ContactNotAvailableBinding2(Object bindingComponent, View root, int localFieldId, AppCompatButton firstButton, AppCompatButton secondButton, Group firstGroup, ConstraintLayout rootLayout, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, Group secondGroup, Group thirdGroup, TextView headerText, TextView titleText, TextView messageText, TextView footerText) {
        super(bindingComponent, root, localFieldId);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.connectStatusGroup = firstGroup;
        this.rootLayout = rootLayout;
        this.requestSentGroup = secondGroup;
        this.sendPhoneRequestGroup = thirdGroup;
        this.tvHiddenReason = titleText;
        this.tvRequestStatus = messageText;
    }

    @NonNull
    public static ContactNotAvailableBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactNotAvailableBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding the runtime builds for this layout is not this
        // type.
        return (ContactNotAvailableBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_not_available_state, viewGroup, attachToRoot, component);
    }
}
