/*
 * Forwards each broadcast it receives as a LogOut event on the meet manager's SDK event channel,
 * injecting the manager first and sending from a goAsync block.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import javax.inject.Inject

class VoxLoginElseWhereReceiver : BroadcastReceiver() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    override fun onReceive(context: Context?, intent: Intent?) {
        InjectorHolder.injector.inject(this)
        // The context and intent are not read, so every delivery sends exactly one LogOut,
        // whatever extras it carries.
        goAsync {
            zalvaraMeetManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LogOut)
        }
    }

}
