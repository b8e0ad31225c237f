package com.calbelia.types.media;

/**
 * The media of a call that a mute concerns, sent by ordinal in the "mediatype" extra; the order
 * matches com.ca.Utils.CSConstants.MuteMediaType, which the app compares it with.
 */
public enum MediaType2 {
    E_MEDIA_TYPE_VOICE,
    E_MEDIA_TYPE_VIDEO
}
