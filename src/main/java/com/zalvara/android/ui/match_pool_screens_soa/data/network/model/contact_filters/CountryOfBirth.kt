/*
 * Gson model holding the display mode of the country of birth field, defaulting to empty.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class CountryOfBirth(

	@field:SerializedName("display_mode")
	val displayMode: String = ""
)
