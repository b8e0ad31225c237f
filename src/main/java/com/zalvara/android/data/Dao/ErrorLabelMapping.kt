package com.zalvara.android.data.Dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A server message for an error short code: the header and message that a dialog shows.
 */
@Entity
data class ErrorLabelMapping(
    @PrimaryKey
    val code: String,
    val header: String?,
    val message: String?
)
