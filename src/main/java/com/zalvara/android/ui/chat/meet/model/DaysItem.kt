/*
 * Settings entry with a nullable "value" string list and inherited display text.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class DaysItem(

	@SerializedName("value")
	val value: List<String>?

) : MeetSettingsItem()
