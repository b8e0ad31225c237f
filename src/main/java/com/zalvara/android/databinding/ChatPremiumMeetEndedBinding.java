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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_chat_premium_meet_ended_2.
 */
public abstract class ChatPremiumMeetEndedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * iconImage and contentLayout are accepted but not kept as fields.
     */
    protected ChatPremiumMeetEndedBinding(Object bindingComponent, View root, int localFieldId, MaterialButton primaryButton, AppCompatButton secondaryButton, View dividerView, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldId);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static ChatPremiumMeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatPremiumMeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                      boolean attachToRoot, @Nullable Object component) {
        // A mismatch between the layout and this type fails at the cast.
        return (ChatPremiumMeetEndedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_meet_ended_2, viewGroup, attachToRoot, component);
    }
}
