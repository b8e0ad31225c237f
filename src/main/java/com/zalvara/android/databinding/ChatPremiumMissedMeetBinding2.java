/*
 * Abstract binding for the v2 missed-meet layout shown in chat, giving typed access to two
 * buttons, a divider, an icon and three text views. It holds no variables. inflate loads the
 * layout with the default binding component and casts the binding the library creates.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ChatPremiumMissedMeetBinding2 extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final View dividerView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    /**
     * Fields are named by role, not by argument name: btnSendLetter becomes primaryButton,
     * btnBecomePrimeMember secondaryButton, tvDescription subtitleText and tvPostInfo timeText.
     * The postInfoLayout argument is not stored, so that container is reachable only through the
     * root view. Arguments are positional, so swapping two of the same text view type still
     * compiles.
     */
    protected ChatPremiumMissedMeetBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSendLetter, androidx.appcompat.widget.AppCompatButton btnBecomePrimeMember, android.view.View vw, androidx.appcompat.widget.AppCompatImageView ivMissedIcon, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvDescription, androidx.appcompat.widget.AppCompatTextView tvPostInfo, androidx.constraintlayout.widget.ConstraintLayout postInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = btnSendLetter;
        this.secondaryButton = btnBecomePrimeMember;
        this.dividerView = vw;
        this.iconView = ivMissedIcon;
        this.titleText = tvTitle;
        this.subtitleText = tvDescription;
        this.timeText = tvPostInfo;
    }

    public static ChatPremiumMissedMeetBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatPremiumMissedMeetBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChatPremiumMissedMeetBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_member_missed_meet_v2, root, attachToRoot, component);
    }

}
