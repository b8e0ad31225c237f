package com.zalvara.android.ui.profile.detail

import android.os.Bundle

/**
 * The host of a profile pager: told of each profile the member swipes to (its id and position),
 * which it keeps in the result it hands back.
 */
interface ProfileSwipeListener {
    fun mergeResultExtras(bundle: Bundle)
}
