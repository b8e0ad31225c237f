/*
 * Command carrying dock flags to merge into the stored view config.
 */
package com.zalvara.android.feature.view_config.command

data class UpdateDock(
    val dock: Map<String, Boolean>,
) : ViewConfigCommand()
