/*
 * Turns profile fields that SQLite cannot store directly into text columns and back. Room picks
 * each converter by matching parameter and return types, so every stored type here has one writer
 * and one reader. ProfileDao also keeps its own instance to decode photo lists and encode sections
 * in its hand-written methods, so that JSON matches what Room stores.
 */
package com.zalvara.android.ui.profile.detail.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.Footer
import com.zalvara.android.ui.profile.detail.data.Link
import com.zalvara.android.ui.profile.detail.data.Photo
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.data.SmsDetails

/**
 * Room converters of the profile tables: lists and nested objects are stored as Gson JSON, enums
 * by name. Each "from" method writes the text its "to" method reads back; null stays null.
 */
class ProfileConverters {

    /**
     * One Gson instance serves every method; the conversions keep no per-call state in it.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromSections(sections: List<Section>?): String? = sections?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the List<Section> element type at runtime, so Gson builds
     * Section objects rather than generic maps.
     */
    @TypeConverter
    fun toSections(json: String?): List<Section>? =
            json?.let { gson.fromJson(it, object : TypeToken<List<Section>>() {}.type) }

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
            json?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromLinks(links: List<Link>?): String? = links?.let { gson.toJson(it) }

    @TypeConverter
    fun toLinks(json: String?): List<Link>? =
            json?.let { gson.fromJson(it, object : TypeToken<List<Link>>() {}.type) }

    /**
     * Its reader turns a missing column into an empty list, so a null list written here comes back
     * as empty, unlike the other list pairs.
     */
    @TypeConverter
    fun fromPhotoList(photos: List<Photo>?): String? = photos?.let { gson.toJson(it) }

    /**
     * A missing list reads back as no photos.
     */
    @TypeConverter
    fun toPhotoList(json: String?): List<Photo> =
            json?.let { gson.fromJson<List<Photo>>(it, object : TypeToken<List<Photo>>() {}.type) } ?: emptyList()

    @TypeConverter
    fun fromSmsDetailsList(list: List<SmsDetails>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toSmsDetailsList(json: String?): List<SmsDetails>? =
            json?.let { gson.fromJson(it, object : TypeToken<List<SmsDetails>>() {}.type) }

    @TypeConverter
    fun fromFooter(footer: Footer?): String? = footer?.let { gson.toJson(it) }

    /**
     * Footer is not generic, so its class alone is enough for Gson to rebuild it.
     */
    @TypeConverter
    fun toFooter(json: String?): Footer? = json?.let { gson.fromJson(it, Footer::class.java) }

    @TypeConverter
    fun fromBorderType(borderType: BorderType?): String? = borderType?.name

    /**
     * valueOf throws IllegalArgumentException when the stored text is not exactly a BorderType
     * constant name, case included.
     */
    @TypeConverter
    fun toBorderType(name: String?): BorderType? = name?.let { BorderType.valueOf(it) }

    @TypeConverter
    fun fromRelationshipStatus(status: RelationshipStatus?): String? = status?.name

    /**
     * The same rule holds here: the stored name must exactly match a RelationshipStatus constant,
     * or reading the row throws.
     */
    @TypeConverter
    fun toRelationshipStatus(name: String?): RelationshipStatus? = name?.let { RelationshipStatus.valueOf(it) }
}
