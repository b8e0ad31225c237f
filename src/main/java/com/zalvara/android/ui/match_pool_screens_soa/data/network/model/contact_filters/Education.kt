/*
 * Gson model holding the display mode of the education field, empty by default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Education(

	@field:SerializedName("display_mode")
	val displayMode: String = ""
)
