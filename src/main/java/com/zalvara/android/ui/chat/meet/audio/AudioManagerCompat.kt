/*
 * Wraps the platform AudioManager as one shared instance. Speaker routing is set directly, and
 * each focus request picks its API by SDK level. On Android O and later the built request is kept,
 * so abandoning focus releases that same request.
 */
package com.zalvara.android.ui.chat.meet.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

/**
 * The audio route and focus of a call, on the platform's AudioManager: focus requests go through
 * AudioFocusRequest from Android O on and through the stream type before.
 */
class AudioManagerCompat private constructor(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var focusRequest: AudioFocusRequest? = null

    fun setSpeakerOn(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    /** True when the focus was granted. */
    fun requestAudioFocus(listener: AudioManager.OnAudioFocusChangeListener, streamType: Int, focusGain: Int): Boolean {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(streamType)
                        .build()
                )
                .setOnAudioFocusChangeListener(listener)
                .build()
            // Kept so abandonAudioFocus can pass the same request object. A newer request
            // overwrites it, so only the latest one is released.
            focusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(listener, streamType, focusGain)
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener) {
        val request = focusRequest
        // With no stored request, for example when abandon runs before any request, it falls back
        // to the listener-based call even on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            audioManager.abandonAudioFocusRequest(request)
            focusRequest = null
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(listener)
        }
    }

    companion object {
        @Volatile
        private var instance: AudioManagerCompat? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside keeps two threads from building two instances. The application
         * context is stored, so no activity is held.
         */
        fun getInstance(context: Context): AudioManagerCompat =
            instance ?: synchronized(this) {
                instance ?: AudioManagerCompat(context.applicationContext).also { instance = it }
            }
    }
}
