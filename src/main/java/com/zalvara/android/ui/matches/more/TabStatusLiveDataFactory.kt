/*
 * Creates an empty MutableLiveData of TabInfo, passed to lazy as its initializer.
 */
package com.zalvara.android.ui.matches.more

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.main.chatstatus.TabInfo

internal object TabStatusLiveDataFactory : () -> MutableLiveData<TabInfo> {
    override fun invoke() = MutableLiveData<TabInfo>()
}
