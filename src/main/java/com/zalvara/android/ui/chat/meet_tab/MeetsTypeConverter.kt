/*
 * Turns meet-log column types into strings for Room and back. Messages, call types and meet
 * settings go through Gson JSON; online status is stored as the enum's value text.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.ui.chat.meet.receivers.CallType

class MeetsTypeConverter {

    /**
     * A single Gson instance serves every conversion made by this converter object.
     */
    val gson = Gson()

    @TypeConverter
    fun convertFromMessageModelList(messagesModel: MessagesModel): String? {
        return gson.toJson(messagesModel)
    }

    @TypeConverter
    fun convertToMessageModelList(json: String) : MessagesModel? {
        // The TypeToken passes the full target type to Gson, and a stored JSON null string comes
        // back as null.
        return gson.fromJson(json, object : TypeToken<MessagesModel?>() {}.type)
    }

    @TypeConverter
    fun convertToOnlineStatus(value: String): MeetOnlineStatus {
        // The stored text is uppercased and matched to a constant name. valueOf throws
        // IllegalArgumentException when nothing matches, so a saved value must equal a constant
        // name, ignoring case, to load again.
        return MeetOnlineStatus.valueOf(value.uppercase())
    }

    @TypeConverter
    fun convertFromOnlineStatus(meetOnlineStatus: MeetOnlineStatus) : String? {
        return meetOnlineStatus.value
    }

    @TypeConverter
    fun convertToCallType(json: String) : CallType? {
            // Call type round-trips as Gson JSON, so the stored form follows how Gson serializes
            // CallType.
            return gson.fromJson(json, object: TypeToken<CallType?>() {}.type)
    }

    @TypeConverter
    fun convertFromCallType(callType: CallType) : String? {
        return gson.toJson(callType)
    }

    @TypeConverter
    fun convertToZalvaraMeetSettings(json: String) : ZalvaraMeetSettings? {
        return gson.fromJson(json, object: TypeToken<ZalvaraMeetSettings?>() {}.type)
    }

    @TypeConverter
    fun convertFromZalvaraMeetSettings(zalvaraMeetSettings: ZalvaraMeetSettings) : String? {
        return gson.toJson(zalvaraMeetSettings)
    }



}
