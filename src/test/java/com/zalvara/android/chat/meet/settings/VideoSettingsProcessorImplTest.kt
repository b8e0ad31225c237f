/*
 * Checks how VideoSettingsProcessorImpl validates a call-privacy setting against the video and
 * voice flags and an optional list of setting items. It also checks the duration helpers that
 * produce clock text, whole seconds and a unit suffix.
 */
package com.zalvara.android.chat.meet.settings

import com.zalvara.android.ui.chat.meet.getFormattedDuration
import com.zalvara.android.ui.chat.meet.model.SettingItem
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.toSeconds
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoSettingsProcessorImplTest {
    private val processor = VideoSettingsProcessorImpl()
    /**
     * Only the second item is recommended, and its first value, premium_only, is what replaces
     * none.
     */
    private val config = listOf(
        SettingItem(listOf("anyone"), isRecommended = false),
        SettingItem(listOf("premium_only", "x"), isRecommended = true)
    )

    private fun settings(video: Boolean?, voice: Boolean?, setting: String) =
        VideoSettings(videoEnable = video, voiceEnable = voice, setting = setting)

    private fun process(settings: VideoSettings, config: List<SettingItem>? = this.config) =
        processor.process(RequestDTO(settings, config)).validatedSettings.setting

    @Test
    fun callsOffForceNoneAndCallsOnReplaceNoneWithTheRecommendedSetting() {
        // Video off with voice null counts as calls off, which forces none whatever the setting
        // was.
        assertEquals("none", process(settings(video = false, voice = null, setting = "anyone")))
        // Voice on by itself counts as calls on, so none is replaced by premium_only.
        assertEquals("premium_only", process(settings(video = null, voice = true, setting = "none")))
        // A chosen setting stays, and without a recommendation "none" stays too.
        assertEquals("anyone", process(settings(video = true, voice = false, setting = "anyone")))
        // With no config there is no recommended item, so none is kept.
        assertEquals("none", process(settings(video = true, voice = true, setting = "none"), config = null))
    }

    @Test
    fun callDurationsAreShownAsClockTextAndWithTheirUnit() {
        // 3725000 ms is 1 h 2 min 5 s; below one hour the hours field is left out.
        assertEquals("01:02:05", 3725000L.getFormattedDuration())
        assertEquals("02:05", 125000L.getFormattedDuration())
        // toSeconds gives only the seconds part: 125000 ms is 2 min 5 s, so the result is 5.
        assertEquals(5, 125000L.toSeconds())
        // The unit follows the number of fields: one or two give mins, three give hrs.
        assertEquals(listOf("12 mins", "03:10 mins", "1:05:00 hrs"), listOf("12", "03:10", "1:05:00").map { it.setHmForDuration() })
    }
}
