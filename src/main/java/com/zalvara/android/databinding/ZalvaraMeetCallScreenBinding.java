package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.views.CSSurfaceViewRenderer;
import com.zalvara.android.ui.chat.meet.ui.CheckableImageView;
import com.zalvara.android.ui.chat.meet.ui.ImageTextView;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Field names differ from the constructor parameters; the constructor body is the only mapping
 * from layout views to fields.
 */
public abstract class ZalvaraMeetCallScreenBinding extends ViewDataBinding {
    public final TextView statusText;
    public final MotionLayout motionLayout;
    public final CircleImageView avatar;
    public final ImageTextView actionView;
    public final CheckableImageView muteButton;
    public final Button endCallButton;
    public final CheckableImageView speakerButton;
    public final ImageView cameraIcon;
    public final ImageView flipIcon;
    public final ImageView micIcon;
    public final ImageView endIcon;
    public final CheckableImageView videoToggle;
    public final ImageView overlayIcon;
    public final ImageView backgroundIcon;
    public final ImageView ringIcon;
    public final CSSurfaceViewRenderer localVideo;
    public final CSSurfaceViewRenderer remoteVideo;
    public final TextView nameText;
    public final TextView durationText;
    public final TextView callerText;
    public final TextView stateText;
    public final TextView hintText;
    public final ViewSwitcher switcherTop;
    public final ViewSwitcher switcherBottom;

    /**
     * Parameters follow layout order, and only 24 of 30 are stored; the mute-status image, the two
     * LinearLayouts, the local window frame, the loading container and the English-call window are
     * dropped.
     */
    protected ZalvaraMeetCallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView status,
            MotionLayout base,
            CircleImageView avatar,
            ImageTextView actionTxtView,
            CheckableImageView btnMicMute,
            Button btnEndCall,
            CheckableImageView btnSpeaker,
            ImageView cameraRotateIcon,
            ImageView ivCallBack,
            ImageView ivMicCall,
            ImageView ivcallEndVideo,
            CheckableImageView ivcallVideoCall,
            ImageView overlayIcon,
            ImageView ivMicbackground,
            ImageView ivmuteStatus,
            ImageView muteStatus,
            LinearLayout bottomCallSection,
            LinearLayout layoutControlOvellay,
            FrameLayout localVideoWindow,
            View loadingContainer,
            CSSurfaceViewRenderer localVideoView,
            View localVideoWindowEnglishCall,
            CSSurfaceViewRenderer remoteVideoView,
            TextView profileName,
            TextView tvCallDuration,
            TextView tvCallerInfo,
            TextView tvCallingStatus,
            TextView tvVideoCallMessage,
            ViewSwitcher vsName,
            ViewSwitcher vsUserStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = status;
        this.motionLayout = base;
        this.avatar = avatar;
        this.actionView = actionTxtView;
        this.muteButton = btnMicMute;
        this.endCallButton = btnEndCall;
        this.speakerButton = btnSpeaker;
        // Mapping rule for the fields below: cameraIcon takes cameraRotateIcon and flipIcon takes
        // ivCallBack, so field names do not follow the view ids.
        this.cameraIcon = cameraRotateIcon;
        this.flipIcon = ivCallBack;
        this.micIcon = ivMicCall;
        this.endIcon = ivcallEndVideo;
        this.videoToggle = ivcallVideoCall;
        this.overlayIcon = overlayIcon;
        // backgroundIcon takes ivMicbackground and ringIcon takes ivmuteStatus; the separate
        // muteStatus view is not kept.
        this.backgroundIcon = ivMicbackground;
        this.ringIcon = ivmuteStatus;
        this.localVideo = localVideoView;
        this.remoteVideo = remoteVideoView;
        this.nameText = profileName;
        durationText = tvCallDuration;
        callerText = tvCallerInfo;
        stateText = tvCallingStatus;
        hintText = tvVideoCallMessage;
        // switcherTop takes vsName and switcherBottom takes vsUserStatus.
        switcherTop = vsName;
        switcherBottom = vsUserStatus;
    }

    /**
     * Uses the default DataBindingComponent; the overload taking a component is deprecated.
     */
    @NonNull
    public static ZalvaraMeetCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZalvaraMeetCallScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZalvaraMeetCallScreenBinding>inflateInternal(inflater, R.layout.zalvara_meet_call_screen, root, attachToRoot, component);
    }
}
