package com.zalvara.android.ui.match_pool_screens_soa.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue

/**
 * Gson-backed Room converters for the list columns of a stored option; each "from" method writes
 * the string its matching "to" method reads back, and a null list is stored as SQL NULL.
 */
class MatchPoolValueConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromValueList(list: List<MPValue>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toValueList(json: String?): List<MPValue>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<MPValue>>() {}.type) }
}
