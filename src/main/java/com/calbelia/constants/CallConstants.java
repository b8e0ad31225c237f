package com.calbelia.constants;

/**
 * Values of the calling SDK's protocol that the app and the server exchange by ordinal.
 */
public final class CallConstants {

    /** The kind of a call, sent by ordinal in pushes ("stcalltype"). */
    public enum CallType2 {
        E_VOICECALL,
        E_VIDEOCALL,
        E_PSTNCALL
    }

    private CallConstants() {
    }
}
