/*
 * Gson request payload holding video settings under "video_settings".
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("video_settings")
	val videoSettings: VideoSettings
)
