package com.zalvara.android.data.Dao.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import org.threeten.bp.OffsetDateTime

/**
 * A shown push notification, kept so that later ones of the same type can be grouped.
 */
@Entity
@TypeConverters(TimeStampTypeConverters::class)
data class NotificationEntity(
    @PrimaryKey
    val timeStamp: OffsetDateTime,
    val type: String,
    val pid: String,
    val title: String,
    val message: String,
    val displayName: String,
    val imageUrl: String
)
