// Stand-in for com.ca.views.CSPercentFrameLayout of the calling SDK (com.ca.*, served by no
// registry): the frame around a call's video view. The SDK's call session tells it the local
// renderer and the call id of the current video call.
package com.ca.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CSPercentFrameLayout extends FrameLayout {

    /** The local video view of the current video call. */
    public static CSSurfaceViewRenderer localRenderer;
    /** The id of the current video call. */
    public static String callId;

    public CSPercentFrameLayout(Context context) {
        super(context);
    }

    public CSPercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
