package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for the incoming voice call screen. Subtext, accessory and divider text views
 * are accepted but dropped.
 */
public abstract class IncomingVoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomBar;
    @NonNull
    public final View btnDeclineVideoCall;
    @NonNull
    public final CircleImageView cvRemoteUserProfilePic;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View ivCallPrimaryAction;
    @NonNull
    public final ImageView ivLocalUserProfilePic;
    @NonNull
    public final TextView topBar;
    /**
     * The profile's name; the incoming call screen always sets it.
     */
    public final TextView tvProfileName;
    /**
     * Three TextView arguments between subtitleText and durationText (kept as topBar and
     * tvProfileName) are dropped. Their order still has to match the callers.
     */
    protected IncomingVoiceCallBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView titleText, View overlay,
                                       CircleImageView avatar, ConstraintLayout rootLayout, View divider,
                                       ImageView statusIcon, TextView subtitleText, TextView subtextText,
                                       TextView accessoryText, TextView dividerText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = titleText;
        this.btnDeclineVideoCall = overlay;
        this.cvRemoteUserProfilePic = avatar;
        this.rootLayout = rootLayout;
        this.ivCallPrimaryAction = divider;
        this.ivLocalUserProfilePic = statusIcon;
        this.topBar = subtitleText;
        this.tvProfileName = durationText;
    }

    @NonNull
    @Deprecated
    public static IncomingVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must be zalvara_meet_incoming_voice_call_screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_meet_incoming_voice_call_screen,
                root, attachToRoot, component);
    }

    @NonNull
    public static IncomingVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
