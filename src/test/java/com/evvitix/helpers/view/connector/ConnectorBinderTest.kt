package com.evvitix.helpers.view.connector

import android.os.Looper
import androidx.activity.ComponentActivity
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens bind their view model's state and one-time events through ConnectorBinder. */
@RunWith(RobolectricTestRunner::class)
class ConnectorBinderTest {

    /** A view model of the screens' kind: it posts its events from its work, as PtpScreenViewModel does. */
    private class CancelViewModel : BaseViewModel<String, String>() {
        fun cancelled() = events.postValue("order cancelled")
    }

    private class Screen : StateView<String, String> {
        val heard = mutableListOf<String>()
        override fun renderState(state: String) {}
        override fun onEvent(event: String) { heard += event }
    }

    private fun bound(vm: CancelViewModel) = Screen().also {
        ConnectorBinder(it, vm).bind(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEventIsHandledOnceAndNotAgainByTheRecreatedScreen() {
        val vm = CancelViewModel()
        val first = bound(vm)
        vm.cancelled()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is made again (a rotation) and binds to the same view model.
        val again = bound(vm)
        assertEquals(listOf("order cancelled"), first.heard)
        assertEquals(emptyList<String>(), again.heard)
    }
}
