// Stand-in for com.ca.Utils.CSConstants of the calling SDK (com.ca.*, served by no registry): the
// options that the app passes to the SDK's calls.
package com.ca.Utils;

public final class CSConstants {

    /** Whether a call is recorded; stored by name (toString) per call id. */
    public enum CALLRECORD {
        RECORD,
        DONTRECORD
    }

    /** Which ICE candidates a call may use; stored by ordinal. */
    public enum IceTransportsType {
        ALL
    }

    /** The media that a mute concerns; sent by ordinal in the "mediatype" extra. */
    public enum MuteMediaType {
        E_MEDIA_TYPE_VOICE,
        E_MEDIA_TYPE_VIDEO
    }

    /** The audio codec that calls prefer; stored by name. */
    public enum PreferredAudioCodec {
        opus
    }

    private CSConstants() {
    }
}
