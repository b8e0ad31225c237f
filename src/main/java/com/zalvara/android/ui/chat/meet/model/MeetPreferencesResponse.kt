/*
 * Response whose "data" list of DataItem is null when the key is absent.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class MeetPreferencesResponse(

	@SerializedName("data")
	val data: List<DataItem>?
)
