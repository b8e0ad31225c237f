/*
 * One response element whose video settings Gson reads from "video_settings".
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("video_settings")
	val videoSettings: VideoSettings
)
