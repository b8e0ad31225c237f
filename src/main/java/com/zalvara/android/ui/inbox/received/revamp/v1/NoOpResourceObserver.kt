/*
 * Observer for menu-option results that ignores each value; attaching it only keeps that source
 * active.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.Observer
import com.zalvara.android.data.retrofitwrapper.Resource

object NoOpResourceObserver : Observer<Resource<String>> {
    override fun onChanged(t: Resource<String>) {

    }

}
