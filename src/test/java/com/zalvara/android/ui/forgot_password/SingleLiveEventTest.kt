package com.zalvara.android.ui.forgot_password

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * A step's result (OTP sent, password reset ...) reaches the screen once: a screen that
     * subscribes again, as after rotation, does not see it a second time; the next result arrives.
     */
    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()

        event.value = "otp_sent"
        event.observe(Owner(), { first.add(it) })
        event.observe(Owner(), { second.add(it) })
        assertEquals(listOf("otp_sent"), first)
        assertEquals(emptyList<String>(), second)

        event.value = "password_reset"
        assertEquals(listOf("password_reset"), first.drop(1) + second)
    }
}
