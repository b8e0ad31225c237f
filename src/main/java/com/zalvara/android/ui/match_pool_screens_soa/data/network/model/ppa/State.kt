/*
 * Gson model that maps the JSON key display_mode to a single string property.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class State(
	@field:SerializedName("display_mode") val displayMode: String = ""
)
