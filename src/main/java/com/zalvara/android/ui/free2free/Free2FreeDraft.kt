package com.zalvara.android.ui.free2free

/**
 * The free-to-free draft gate as the profile detail screens get it.
 */
interface Free2FreeDraft : ShouldLaunchFree2FreeLayer
