/*
 * Exposes five views of an ended premium meet chat layout and creates itself by inflating that
 * layout. The short inflate supplies the default component and defers to the long one, which does
 * the inflation and the cast.
 */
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

public abstract class ChatPremiumMeetEndedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBlock;
    @NonNull
    public final AppCompatButton btnStartAMeet;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView tvCallStatus;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Seven views arrive and five are kept, because iconImage and contentLayout are dropped.
     * Mapping is positional: primaryButton fills btnBlock, secondaryButton fills btnStartAMeet,
     * titleText fills tvCallStatus and messageText fills tvTime.
     */
    protected ChatPremiumMeetEndedBinding(Object bindingComponent, View root, int localFieldId, MaterialButton primaryButton, AppCompatButton secondaryButton, View dividerView, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldId);
        this.btnBlock = primaryButton;
        this.btnStartAMeet = secondaryButton;
        this.divider = dividerView;
        this.tvCallStatus = titleText;
        this.tvTime = messageText;
    }

    @NonNull
    public static ChatPremiumMeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatPremiumMeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                      boolean attachToRoot, @Nullable Object component) {
        // The runtime returns a binding for this layout id; the cast throws ClassCastException if
        // that binding is not this type.
        return (ChatPremiumMeetEndedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_meet_ended_2, viewGroup, attachToRoot, component);
    }
}
