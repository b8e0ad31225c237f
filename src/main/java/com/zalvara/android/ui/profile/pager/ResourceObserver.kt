/*
 * A single callback through which a resource change of any payload type is delivered.
 */
package com.zalvara.android.ui.profile.pager

import com.zalvara.android.data.retrofitwrapper.Resource

interface ResourceObserver {
    fun onResourceChanged(resource: Resource<*>)
}
