/*
 * Checks that once the app registers its Smack providers, parsing a synchronize reply yields
 * ClockSyncRespIQ and stores CLOCK_DELTA, the phone's seconds minus the server's.
 */
package com.zalvara.android.ui.chat.chat.xmpp.iq

import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat server's clock sync reply, as the connection parses it once the app's providers are loaded. */
@RunWith(RobolectricTestRunner::class)
class ClockSyncTest {

    @Test
    fun aClockSyncReplyStoresThePhoneMinusServerDelta() {
        MyApplication.getInstance().loadSmackProviders()
        // In seconds and 600 behind the phone: a phone time of 1000 gives a serverTS of 400 and a
        // delta of 600.
        val serverTS = System.currentTimeMillis() / 1000 - 600
        val reply = PacketParserUtils.parseStanza<org.jivesoftware.smack.packet.IQ>(
            "<iq type='result' id='synchronize'><query xmlns='zalvara:xmpp:synchronize'><serverTS>$serverTS</serverTS></query></iq>")
        assertEquals(ClockSyncRespIQ::class.java, reply.javaClass)
        val delta = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("CLOCK_DELTA").toLong()
        // The tolerance of 2 covers a second boundary passing between computing serverTS and the
        // parse.
        assertEquals(600.0, delta.toDouble(), 2.0)
    }
}
