package com.evvitix.helpers.error

import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The message that the network calls (chat messages, location capture) give the screens for a failed call. */
class ExceptionMessagesTest {

    @Test
    fun anUnreachableHostReadsAsNoConnection() =
        assertEquals("No Internet Connection!", messageFor(UnknownHostException("api.example.test")))
}
