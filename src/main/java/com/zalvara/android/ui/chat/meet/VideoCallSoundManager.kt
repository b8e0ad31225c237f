/*
 * Plays the call sounds (connecting, ringback, end tone) through one MediaPlayer that each play
 * method replaces. Every play call first stops, resets and releases any current player, so only
 * one sound plays at a time. Playback only starts while a context is held. stopManager drops that
 * context, and after it the play methods do nothing.
 */
package com.zalvara.android.ui.chat.meet

import android.content.Context
import android.media.MediaPlayer
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.sikhshaadi.android.R

class VideoCallSoundManager(context: Context?) {

    private var context: Context? = context
    private var mediaPlayer: MediaPlayer? = null

    fun playConnectingSound() {
        // Releasing the old player before creating a new one frees its native resources, so
        // switching sounds cannot leave two players running.
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        context?.let {
            mediaPlayer =
                MediaPlayer.create(it, R.raw.call_connecting).apply {
                    isLooping = true
                    start()
                }
        }
    }

    fun playEndTone(onEnd: ()->Unit) {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        context?.let {
            mediaPlayer =
                MediaPlayer.create(it, R.raw.call_end_tone).apply {
                    // The end tone plays once, unlike the looping connecting and ringback sounds.
                    isLooping = false
                    start()
                }.also {
                    // onEnd fires 2000 ms after playback starts, whatever the real length of the
                    // tone.
                    runDelayed(2000L) {
                        onEnd()
                    }
                }
        }
    }

    fun playRingingTone() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        context?.let {
            mediaPlayer =
                MediaPlayer.create(it, R.raw.standard_6_ringback).apply {
                    isLooping = true
                    start()
                }
        }
    }

    fun stopManager() {
        stopPlaying()
        // Clearing the context makes every later context?.let block skip, so the play methods
        // become no-ops.
        context = null
    }

    fun stopPlaying() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        // Nulled after release, so the next play or stop call does not touch a released player.
        mediaPlayer = null
    }
}
