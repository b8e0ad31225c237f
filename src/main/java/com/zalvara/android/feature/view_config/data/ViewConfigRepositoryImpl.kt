/*
 * Backs the view config with the preference helper's viewConfig property, which is read again on
 * each call. Updates read the stored config, merge the new dock flags over it and write it back.
 */
package com.zalvara.android.feature.view_config.data

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.DockType
import com.zalvara.android.feature.view_config.repository.model.ViewConfig

class ViewConfigRepositoryImpl(
    private val appPreferenceHelper: IPreferenceHelper,
) : ViewConfigRepository {
    override fun updateDock(dock: Map<String, Boolean>) {
        appPreferenceHelper.viewConfig.let { viewConfig ->
            val temp = viewConfig.copy()
            // register all values from map to existing dock
            temp.dock.putAll(dock)
            // save
            appPreferenceHelper.viewConfig = temp
        }
    }

    override fun isDockEnabled(dockType: DockType): Boolean {
        // A missing key counts as disabled, so an empty dock map returns false.
        return appPreferenceHelper.viewConfig.dock[dockType.value] ?: false
    }

    override fun saveViewConfig(viewConfig: ViewConfig) {
        appPreferenceHelper.viewConfig = viewConfig
    }
}
