/*
 * Command carrying a full view config to replace the stored one.
 */
package com.zalvara.android.feature.view_config.command

import com.zalvara.android.feature.view_config.repository.model.ViewConfig

data class Initialize(val viewConfig: ViewConfig) : ViewConfigCommand()
