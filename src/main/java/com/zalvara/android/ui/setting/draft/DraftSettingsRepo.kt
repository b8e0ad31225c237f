package com.zalvara.android.ui.setting.draft

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.IPreferenceHelper
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.coroutineContext

suspend fun IPreferenceHelper.getCannedMessageAsFlow(): Flow<List<CannedMessages>> {
    // Each emitted JSON string is parsed again into a list; malformed JSON throws inside the flow.
    return getCannedMessages(coroutineContext).map {
        val type: Type = object : TypeToken<List<CannedMessages>>() {}.type
        Gson().fromJson(it, type)
    }
}
