// Stand-in for com.ca.views.CSSurfaceViewRenderer of the calling SDK (com.ca.*, served by no
// registry): the view that shows a call's local or remote video, WebRTC's SurfaceViewRenderer
// (init, setMirror, release; a VideoSink for PeerConnectionClient) under the SDK's name.
package com.ca.views;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class CSSurfaceViewRenderer extends SurfaceViewRenderer {

    public CSSurfaceViewRenderer(Context context) {
        super(context);
    }

    public CSSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
