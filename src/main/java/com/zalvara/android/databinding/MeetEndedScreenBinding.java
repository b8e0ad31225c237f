/*
 * Exposes the meet-ended screen's root, avatar, three text views and an icon through final fields
 * that are set once in the constructor. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout and casts the result to this type. The
 * constructor stores views by position under field names that differ from its parameter names. For
 * example, nameText becomes topPaddingGuide and ageText becomes tvCallDuration, so callers must go
 * by the field names.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Binding for zalvara_meet_ended_screen. controlsLayout and endedText are passed in but not kept,
 * so only six views are exposed.
 */
public abstract class MeetEndedScreenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CircleImageView cvRemoteUserProfilePic;

    public final TextView topPaddingGuide;

    public final TextView tvCallDuration;

    public final TextView tvRemoteUserName;

    public final ImageView userProfilePic;

    /**
     * Mapping is by position: statusText is stored as tvRemoteUserName and endedIcon as
     * userProfilePic. Reordering the TextView arguments would silently change which view each
     * field holds.
     */
    protected MeetEndedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, CircleImageView avatarImage, FrameLayout controlsLayout,
            TextView nameText, TextView ageText, TextView endedText, TextView statusText,
            ImageView endedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cvRemoteUserProfilePic = avatarImage;
        this.topPaddingGuide = nameText;
        this.tvCallDuration = ageText;
        this.tvRemoteUserName = statusText;
        this.userProfilePic = endedIcon;
    }

    @Deprecated
    public static MeetEndedScreenBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding class generated for zalvara_meet_ended_screen is this type.
        return (MeetEndedScreenBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zalvara_meet_ended_screen, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was last set with
     * setDefaultComponent.
     */
    public static MeetEndedScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
