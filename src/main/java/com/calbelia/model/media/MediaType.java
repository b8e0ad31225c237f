package com.calbelia.model.media;

/**
 * The kinds of file that a chat message carries, queried by ordinal.
 */
public enum MediaType {
    E_IMAGE,
    E_VIDEO,
    E_AUDIO,
    E_DOCUMENT
}
