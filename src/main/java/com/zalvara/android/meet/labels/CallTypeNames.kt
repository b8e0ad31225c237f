package com.zalvara.android.meet.labels

import com.zalvara.android.ui.chat.meet.receivers.CallType

object CallTypeNames {
    /**
     * Lower-case and capitalized names of a call type.
     */
    fun callTypeKey(callType: CallType): String = if (callType == CallType.Voice) "voice" else "video"

    /**
     * Any call type other than Voice gets "Video", matching the fallback in callTypeKey.
     */
    fun callTypeLabel(callType: CallType): String = if (callType == CallType.Voice) "Voice" else "Video"
}
