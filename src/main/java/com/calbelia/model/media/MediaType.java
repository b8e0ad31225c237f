package com.calbelia.model.media;

/**
 * The kinds of a chat message, queried by ordinal: the ordinal is the code stored in
 * chats.message_type (the push's "stchattype"). FileDownloader reads 4 as an image, 5 a video,
 * 7 audio and 8 a document; 1 is a text, the push's default. Codes the app never names keep
 * their places.
 */
public enum MediaType {
    E_CODE_0,
    E_TEXT,
    E_CODE_2,
    E_CODE_3,
    E_IMAGE,
    E_VIDEO,
    E_CODE_6,
    E_AUDIO,
    E_DOCUMENT
}
