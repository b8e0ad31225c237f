/*
 * Gson fills experiments from the JSON key experiment, a map of string keys to ExperimentItem
 * values.
 */
package com.zalvara.android.repo.auth.config.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem

data class ExperimentsResponseModel(
    @SerializedName("experiment") val experiments: Map<String, ExperimentItem>
)
