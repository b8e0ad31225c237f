package com.zalvara.android.ui.chat.meet

import android.os.Looper
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoCallSoundManagerTest {

    @Test
    fun theEndToneHandsOverAfterTwoSecondsAndAStoppedManagerPlaysNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The tones are 5 s long here, so the hand-over at 2 s does not wait for the tone's end.
        listOf(R.raw.standard_6_ringback, R.raw.call_end_tone).forEach {
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${app.packageName}/$it"),
                ShadowMediaPlayer.MediaInfo(5000, 0)
            )
        }
        val manager = VideoCallSoundManager(app)
        val ended = mutableListOf<String>()
        val looper = shadowOf(Looper.getMainLooper())

        manager.playRingingTone()
        manager.playEndTone { ended += "first" }
        looper.idleFor(Duration.ofMillis(1999))
        assertEquals(emptyList<String>(), ended)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("first"), ended)

        // Once the call screen has stopped the manager, no tone plays and no callback follows.
        manager.stopManager()
        manager.playEndTone { ended += "after stop" }
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("first"), ended)
    }
}
