package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for the missed meet prompt. rootLayout is accepted but not stored, so reach the
 * root through getRoot().
 */
public abstract class PremiumMissedMeetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView actionText;
    protected PremiumMissedMeetBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, MaterialButton primaryButton,
                                       AppCompatButton secondaryButton, View divider,
                                       AppCompatImageView closeIcon, AppCompatTextView titleText,
                                       AppCompatTextView messageText, AppCompatTextView actionText,
                                       ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @NonNull
    @Deprecated
    public static PremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must be layout_chat_premium_member_missed_meet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_member_missed_meet,
                root, attachToRoot, component);
    }

    @NonNull
    public static PremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
