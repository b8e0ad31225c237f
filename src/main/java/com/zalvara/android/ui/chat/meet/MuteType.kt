package com.zalvara.android.ui.chat.meet

/**
 * The media that a mute concerns.
 */
enum class MuteType {
    AUDIO,
    VIDEO
}
