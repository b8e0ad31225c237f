/*
 * Gson model holding the display mode of the diet field, empty by default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Diet(

	@field:SerializedName("display_mode")
	val displayMode: String = ""
)
