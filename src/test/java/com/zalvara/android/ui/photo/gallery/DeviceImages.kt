package com.zalvara.android.ui.photo.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * Stand-in for the device's media store (no device here): the images on the phone, by album,
 * answered to the columns asked for; an album name selection keeps that album's images.
 */
class DeviceImages : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID)
        val cursor = MatrixCursor(columns)
        IMAGES.filter { args == null || it[MediaStore.MediaColumns.BUCKET_DISPLAY_NAME] == args[0] }
            .forEach { image -> cursor.addRow(columns.map { image[it] }) }
        return cursor
    }

    override fun getType(uri: Uri): String = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private fun image(id: Long, bucket: Long, album: String, name: String) = mapOf(
            MediaStore.Images.ImageColumns._ID to id, MediaStore.MediaColumns.BUCKET_ID to bucket,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to album, MediaStore.Images.ImageColumns.DISPLAY_NAME to name,
            MediaStore.MediaColumns.DATE_ADDED to id)

        /** Two photos in Camera, one in WhatsApp Images, oldest first. */
        val IMAGES = listOf(image(1, 10, "Camera", "IMG_1.jpg"), image(2, 20, "WhatsApp Images", "IMG_2.jpg"), image(3, 10, "Camera", "IMG_3.jpg"))

        fun install() { Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY) }
    }
}
