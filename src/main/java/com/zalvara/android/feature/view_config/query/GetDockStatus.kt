/*
 * Query asking whether the given dock type is enabled.
 */
package com.zalvara.android.feature.view_config.query

import com.zalvara.android.feature.view_config.DockType

data class GetDockStatus(
    val dockType : DockType
) : ViewConfigRequest()
