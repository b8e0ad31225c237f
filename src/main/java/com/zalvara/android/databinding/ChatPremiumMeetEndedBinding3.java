/*
 * Holds the views of the premium meet-ended chat layout so callers can read the block button,
 * start-meet button, divider, call status text and time text directly. Callers normally use
 * inflate, which passes the default binding component to inflateWithComponent. That method
 * inflates layout_chat_premium_meet_ended and casts the result to this type. The class is
 * abstract, so each instance comes from a subclass whose constructor sets the five final fields
 * once.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public abstract class ChatPremiumMeetEndedBinding3 extends ViewDataBinding {

    public final MaterialButton btnBlock;

    public final AppCompatButton btnStartAMeet;

    public final View divider;

    public final AppCompatTextView tvCallStatus;

    public final AppCompatTextView tvTime;

    /**
     * Takes eight views but stores only five. headerIcon and headerContainer are accepted and
     * dropped, so no field exposes them.
     */
    protected ChatPremiumMeetEndedBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnBlock, AppCompatButton btnStartAMeet,
            View divider, AppCompatImageView headerIcon, AppCompatTextView tvCallStatus,
            AppCompatTextView tvTime, ConstraintLayout headerContainer) {
        // A mismatch in argument order would swap views of the same type, for example tvCallStatus
        // and tvTime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlock = btnBlock;
        this.btnStartAMeet = btnStartAMeet;
        this.divider = divider;
        this.tvCallStatus = tvCallStatus;
        this.tvTime = tvTime;
    }

    /**
     * The cast throws ClassCastException if the inflated layout is bound to a class that is not
     * this type.
     */
    @Deprecated
    public static ChatPremiumMeetEndedBinding3 inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ChatPremiumMeetEndedBinding3) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_chat_premium_meet_ended, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which is whatever was last given to
     * DataBindingUtil.setDefaultComponent.
     */
    public static ChatPremiumMeetEndedBinding3 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
