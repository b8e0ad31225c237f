/*
 * Turns the network model's list of dock entries into a mutable map from id to status.
 */
package com.zalvara.android.feature.view_config.repository.mapping

import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel
import com.zalvara.android.feature.view_config.repository.model.ViewConfig

fun ViewConfigNetworkModel.toViewConfig(): ViewConfig = ViewConfig(
    dock = this.dock.associate {
        // Duplicate ids keep the last entry's status.
        it.id to it.status
    }.toMutableMap()
)
