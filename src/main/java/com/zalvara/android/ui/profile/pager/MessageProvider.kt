/*
 * Exposes a LiveData of profile message models, and its value may be null.
 */
package com.zalvara.android.ui.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.pager.message.ProfileMessagesTypeModel

interface MessageProvider {
    val messages: LiveData<ProfileMessagesTypeModel?>
}
