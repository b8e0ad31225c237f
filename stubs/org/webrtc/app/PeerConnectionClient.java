// Stand-in for org.webrtc.app.PeerConnectionClient, a class of WebRTC's AppRTC demo that the
// calling SDK carried (no registry serves it): a call's peer connection. A device stand-in: WebRTC's
// native library does not run here, so the connection is never made: createPeerConnection,
// createOffer and createAnswer report that to the call through onPeerConnectionError, as the demo
// does when WebRTC fails, and no description or ICE candidate ever comes. It keeps what the call hands it (the remote
// description and candidates, the audio and video switches) and reports its closing.
package org.webrtc.app;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

public class PeerConnectionClient {

    /** What the call tells its peer connection, as the AppRTC demo's callbacks. */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);
    }

    /** The settings of a call's media, in the AppRTC demo's order. */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean saveInputAudioToFile;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        public final boolean useLegacyAudioDevice;
        public final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                String audioCodec, boolean noAudioProcessing, boolean aecDump,
                boolean saveInputAudioToFile, boolean useOpenSLES, boolean disableBuiltInAEC,
                boolean disableBuiltInAGC, boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF,
                boolean enableRtcEventLog, boolean useLegacyAudioDevice,
                DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.saveInputAudioToFile = saveInputAudioToFile;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.useLegacyAudioDevice = useLegacyAudioDevice;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /** The demo's data channel settings; the app's calls open no data channel (null). */
    public static class DataChannelParameters {
    }

    private final Context context;
    private final EglBase eglBase;
    private final PeerConnectionParameters parameters;
    private final PeerConnectionEvents events;
    private final String callId;

    private PeerConnectionFactory.Options factoryOptions;
    private SessionDescription remoteDescription;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private boolean frontCamera = true;
    private int layoutMode;
    private boolean closed;

    public PeerConnectionClient(Context context, EglBase eglBase, PeerConnectionParameters parameters,
            PeerConnectionEvents events, String callId) {
        this.context = context;
        this.eglBase = eglBase;
        this.parameters = parameters;
        this.events = events;
        this.callId = callId;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        factoryOptions = options;
    }

    public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, VideoCapturer videoCapturer,
            AppRTCClient.SignalingParameters signalingParameters) {
        events.onPeerConnectionError("WebRTC is not available on this device; call " + callId + " has no media");
    }

    /** Creating the offer fails, as it does in the demo when WebRTC can't make one. */
    public void createOffer() {
        events.onPeerConnectionError("WebRTC is not available on this device; no offer for call " + callId);
    }

    /** Creating the answer fails, as it does in the demo when WebRTC can't make one. */
    public void createAnswer() {
        events.onPeerConnectionError("WebRTC is not available on this device; no answer for call " + callId);
    }

    public void setRemoteDescription(SessionDescription sdp) {
        remoteDescription = sdp;
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    /** Switches the local video; remote says whether the peer asked for it, muted its mute state. */
    public void setVideoEnabled1(boolean enable, boolean remote, boolean muted) {
        videoEnabled = enable;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void switchLayouts(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /** Closes the call's connection; userTerminated says whether this side ended the call. */
    public void close(String callId, boolean userTerminated) {
        if (closed) {
            return;
        }
        closed = true;
        remoteCandidates.clear();
        remoteDescription = null;
        events.onPeerConnectionClosed();
    }
}
