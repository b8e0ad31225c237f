/*
 * Request body that nests Data under the JSON key "data".
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class MeetPreferencesRequest(

	@SerializedName("data")
	val data: Data
)
