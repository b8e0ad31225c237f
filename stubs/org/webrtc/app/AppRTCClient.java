// Stand-in for org.webrtc.app.AppRTCClient, a class of WebRTC's AppRTC demo that the calling SDK
// carried (no registry serves it). The app's calls pass no signaling parameters (null): the SDK
// signals over its own channel.
package org.webrtc.app;

public interface AppRTCClient {

    /** The room's signaling parameters of the AppRTC demo; the app's calls pass none. */
    class SignalingParameters {
    }
}
