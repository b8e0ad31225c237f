/*
 * Abstract data-binding base for a call screen layout built on a MotionLayout, with two
 * CSSurfaceViewRenderer video surfaces, checkable control images, status images and text views. It
 * also offers factories that inflate the layout resource. The constructor takes thirty views and
 * keeps twenty-four, mostly under field names that differ from the parameters, so code reading
 * this binding must follow the assignments rather than the names.
 */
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

public abstract class ZalvaraMeetCallScreenBinding extends ViewDataBinding {
    /**
     * None of these fields carries a nullness annotation. Each is assigned once, in the
     * constructor, from the matching parameter position.
     */
    public final TextView tvAvRemoteEvent;
    public final MotionLayout motionLayout;
    public final CircleImageView avatar;
    public final ImageTextView tvRemoteEvent;
    public final CheckableImageView ivAudioMute;
    public final Button ivCallPrimaryAction;
    public final CheckableImageView ivFlipCamera;
    public final ImageView ivRemoteVideoEvent;
    public final ImageView ivMinimizeCall;
    public final ImageView ivRemoteAudioEvent;
    public final ImageView ivLocalVideoMuted;
    public final CheckableImageView ivMuteVideo;
    public final ImageView overlayIcon;
    public final ImageView ivRemoteUserProfilePicBackground;
    public final ImageView ivLocalAudioMuted;
    public final CSSurfaceViewRenderer localVideo;
    public final CSSurfaceViewRenderer remoteVideo;
    public final TextView tvRemoteUserName;
    public final TextView tvCallDuration;
    public final TextView callerText;
    public final TextView stateText;
    public final TextView hintText;
    public final ViewSwitcher actionView;
    public final ViewSwitcher switcherBottom;

    /**
     * The two LinearLayouts, localVideoWindow, loadingContainer and localVideoWindowEnglishCall
     * are accepted but not stored, so no field here reaches them.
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
        // tvAvRemoteEvent takes status and motionLayout takes base. Among the controls,
        // ivAudioMute takes btnMicMute, ivCallPrimaryAction takes btnEndCall and ivFlipCamera
        // takes btnSpeaker, so a listener set on ivFlipCamera lands on the view passed as
        // btnSpeaker.
        this.tvAvRemoteEvent = status;
        this.motionLayout = base;
        this.avatar = avatar;
        this.tvRemoteEvent = actionTxtView;
        this.ivAudioMute = btnMicMute;
        this.ivCallPrimaryAction = btnEndCall;
        this.ivFlipCamera = btnSpeaker;
        // Fields take the names the call screen reads, not the view ids: ivRemoteVideoEvent takes
        // cameraRotateIcon and ivMinimizeCall takes ivCallBack.
        this.ivRemoteVideoEvent = cameraRotateIcon;
        this.ivMinimizeCall = ivCallBack;
        // ivRemoteAudioEvent takes ivMicCall and ivLocalVideoMuted takes ivcallEndVideo.
        // ivMuteVideo, the only checkable field in this group, takes ivcallVideoCall.
        this.ivRemoteAudioEvent = ivMicCall;
        this.ivLocalVideoMuted = ivcallEndVideo;
        this.ivMuteVideo = ivcallVideoCall;
        this.overlayIcon = overlayIcon;
        // ivRemoteUserProfilePicBackground takes ivMicbackground and ivLocalAudioMuted takes
        // ivmuteStatus; the separate muteStatus view is not kept.
        this.ivRemoteUserProfilePicBackground = ivMicbackground;
        this.ivLocalAudioMuted = ivmuteStatus;
        // localVideo takes localVideoView and remoteVideo takes remoteVideoView. Both are the
        // CSSurfaceViewRenderer surfaces.
        this.localVideo = localVideoView;
        this.remoteVideo = remoteVideoView;
        this.tvRemoteUserName = profileName;
        this.tvCallDuration = tvCallDuration;
        // callerText, stateText and hintText take tvCallerInfo, tvCallingStatus and
        // tvVideoCallMessage in that order.
        callerText = tvCallerInfo;
        stateText = tvCallingStatus;
        hintText = tvVideoCallMessage;
        // actionView takes vsName and switcherBottom takes vsUserStatus.
        actionView = vsName;
        switcherBottom = vsUserStatus;
    }

    @NonNull
    public static ZalvaraMeetCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZalvaraMeetCallScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the library and returns the binding cast to this type. With
        // attachToRoot false, root only supplies layout parameters and the view stays unattached.
        return ViewDataBinding.<ZalvaraMeetCallScreenBinding>inflateInternal(inflater, R.layout.zalvara_meet_call_screen, root, attachToRoot, component);
    }
}
