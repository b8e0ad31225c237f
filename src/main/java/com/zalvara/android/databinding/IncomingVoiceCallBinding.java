/*
 * Exposes the views of the incoming voice call screen under names that differ from the constructor
 * parameters, storing each argument in the field tied to its role on the call screen. Two static
 * inflate methods create it from the call screen layout, the short one passing the default
 * component.
 */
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

public abstract class IncomingVoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvProfileName;
    @NonNull
    public final View topBar;
    @NonNull
    public final CircleImageView cvRemoteUserProfilePic;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View bottomBar;
    @NonNull
    public final ImageView ivLocalUserProfilePic;
    @NonNull
    public final TextView subtitleText;
    /**
     * Nullable, so code that sets the call duration must check for null first.
     */
    @Nullable
    public final TextView durationText;
    /** Answers the call. */
    @NonNull
    public final TextView ivCallPrimaryAction;
    /** Declines the call. */
    @NonNull
    public final TextView btnDeclineVideoCall;
    /**
     * The subtext argument between subtitleText and the two call actions is dropped. The order
     * still has to match the callers.
     */
    protected IncomingVoiceCallBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView titleText, View overlay,
                                       CircleImageView avatar, ConstraintLayout rootLayout, View divider,
                                       ImageView statusIcon, TextView subtitleText, TextView subtextText,
                                       TextView accessoryText, TextView dividerText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment renames a view: for example, the title text becomes tvProfileName and
        // the overlay becomes topBar, so call-screen code must use the field names, not the
        // parameter names.
        this.tvProfileName = titleText;
        this.topBar = overlay;
        this.cvRemoteUserProfilePic = avatar;
        this.rootLayout = rootLayout;
        this.bottomBar = divider;
        // The status icon argument is exposed as the local user's picture.
        this.ivLocalUserProfilePic = statusIcon;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        // The accessory and divider text views serve as the answer and decline actions; swapping
        // these two arguments would swap which view is exposed as answer and which as decline.
        this.ivCallPrimaryAction = accessoryText;
        this.btnDeclineVideoCall = dividerText;
    }

    @NonNull
    @Deprecated
    public static IncomingVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must be zalvara_meet_incoming_voice_call_screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_meet_incoming_voice_call_screen,
                root, attachToRoot, component);
    }

    /**
     * Preferred overload; it delegates to the deprecated one so both inflate the same layout.
     */
    @NonNull
    public static IncomingVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
