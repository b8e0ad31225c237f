package com.zalvara.android.ui.free2free

/**
 * Whether the free-to-free draft layer may open after a free member's connect.
 */
interface ShouldLaunchFree2FreeLayer {
    fun shouldLaunch(): Boolean
}
