/*
 * Stores the view config: replacing it whole, merging dock flags by key, and reading one dock's
 * flag by its type.
 */
package com.zalvara.android.feature.view_config.data

import com.zalvara.android.feature.view_config.DockType
import com.zalvara.android.feature.view_config.repository.model.ViewConfig

interface ViewConfigRepository {
    fun saveViewConfig(viewConfig: ViewConfig)
    fun updateDock(dock: Map<String, Boolean>)
    fun isDockEnabled(dockType: DockType): Boolean
}
