/*
 * Gson model pairing a ContactFilterUpdateData with a filter_for string, a ppconfirm flag and a
 * nullable removeCasteFromPp string; only the filter has no default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("contact_filter")
	val contactFilter: ContactFilterUpdateData,

	@field:SerializedName("filter_for")
	val filterFor: String = "",

	@field:SerializedName("ppconfirm")
	val ppconfirm: Boolean = false,

	@field:SerializedName("removeCasteFromPp")
	val removeCasteFromPp: String? = null
)
