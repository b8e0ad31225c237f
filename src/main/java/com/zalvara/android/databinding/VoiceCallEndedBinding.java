/*
 * Abstract binding for the screen shown when a voice call ends, exposing the root layout, a round
 * avatar, an end icon and three text views. It has no variables. inflate loads the screen layout
 * with the default binding component and casts the binding the library creates.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class VoiceCallEndedBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.zalvara.android.utils.CircleImageView cvRemoteUserProfilePic;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tvRemoteUserName;
    public final android.widget.TextView tvCallDuration;
    public final android.widget.ImageView userProfilePic;

    /**
     * Eight view arguments come in and six are kept. flPlaceholder is dropped, constraintLayout14
     * becomes rootLayout, ivAvatar becomes cvRemoteUserProfilePic and ivEndIcon becomes
     * userProfilePic. Four arguments share the TextView type, so a subclass that swaps a pair
     * still compiles and shows text in the wrong view.
     */
    protected VoiceCallEndedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout14, com.zalvara.android.utils.CircleImageView ivAvatar, android.widget.FrameLayout flPlaceholder, android.widget.TextView tvName, android.widget.TextView tvAgeHeight, android.widget.TextView tvHeight, android.widget.TextView tvCallEndedText, android.widget.ImageView ivEndIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout14;
        this.cvRemoteUserProfilePic = ivAvatar;
        this.nameText = tvName;
        // The tvAgeHeight view holds the remote member's name; tvHeight is not kept.
        this.tvRemoteUserName = tvAgeHeight;
        // The tvCallEndedText view shows the call's duration.
        this.tvCallDuration = tvCallEndedText;
        this.userProfilePic = ivEndIcon;
    }

    public static VoiceCallEndedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceCallEndedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VoiceCallEndedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_voice_call_ended_screen, root, attachToRoot, component);
    }

}
