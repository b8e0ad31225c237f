/*
 * Reads images from the MediaStore external images table. fetchAlbums scans every image and keeps
 * one entry per bucket, whose cover is that bucket's newest image. fetchPhotos queries one bucket
 * by display name. Both sort by date added ascending and walk the cursor backwards, so results
 * come newest first, and both build content URIs from the image id.
 */
package com.zalvara.android.ui.account_deletion.gallery

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import android.provider.MediaStore
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

class MediaStoreGalleryRepository(private val context: Context) : GalleryRepository {
    /**
     * Projection for single-bucket queries; the readers below index into it by position, so its
     * order matters.
     */
    private val columns by lazy {
        arrayOf(
            BaseColumns._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
    }

    private fun Cursor.readId(): Long {
        return getLong(getColumnIndex(columns[0]))
    }

    /**
     * Reads the second projected column, which is the image display name.
     */
    private fun Cursor.readBucketName(): String? {
        return getString(getColumnIndex(columns[1]))
    }

    /**
     * Matches on the bucket display name, so buckets sharing a name come back together; rows
     * arrive oldest first by date added.
     */
    private fun queryImagesInBucket(albumName: String): Cursor? {
        return context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} =?",
            arrayOf(albumName),
            MediaStore.Images.ImageColumns.DATE_ADDED
        )
    }

    override suspend fun fetchAlbums(): List<GalleryAlbum> {
        val albums = ArrayList<GalleryAlbum>()

        var cursor: Cursor? = null
        try {

            val PROJECTION_BUCKET = arrayOf(
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns._ID
            )
            cursor = context.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_BUCKET, null, null,
                MediaStore.MediaColumns.DATE_ADDED
            )

            if (cursor != null) {
                // The row count is an upper bound on the number of albums.
                albums.ensureCapacity(cursor.count)
                val albumSet: HashSet<Long> = HashSet()
                var bucketId: Long
                var bucketName: String?
                var coverId: Long
                var lastCoverId: String
                // Walking from the last row visits images newest first, so the first row seen for
                // a bucket supplies its cover. For example, if bucket A has ids 1 and 2 and bucket
                // B has id 3, added in that order, the walk yields B with cover 3, then A with
                // cover 2, and skips id 1.
                if (cursor.moveToLast()) {
                    do {
                        bucketId =
                            cursor.getLong(cursor.getColumnIndex(PROJECTION_BUCKET[0]))
                        bucketName =
                            cursor.getString(cursor.getColumnIndex(PROJECTION_BUCKET[1]))
                        coverId =
                            cursor.getLong(cursor.getColumnIndex(PROJECTION_BUCKET[2]))
                        lastCoverId = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            coverId
                        ).toString()
                        // Albums are deduplicated by bucket id, not name, so two buckets with the
                        // same display name give two albums.
                        if (!albumSet.contains(bucketId)) {
                            albums.add(
                                GalleryAlbum(
                                    bucketName,
                                    lastCoverId
                                )
                            )
                            albumSet.add(bucketId)
                        }
                    } while (cursor.moveToPrevious())
                }
            }
        } finally {
            // The cursor is closed even when the query or a read throws; the exception still
            // reaches the caller.
            if (cursor != null) {
                cursor.close()
            }
        }

        return albums
    }

    override suspend fun fetchPhotos(albumName: String): List<CommonPhotoUploadPojo> {
        val photos = ArrayList<CommonPhotoUploadPojo>()
        try {
            // A null cursor leaves the list empty.
            queryImagesInBucket(albumName)?.let { cursor ->
                val internalPhotos = ArrayList<CommonPhotoUploadPojo>(cursor.count)
                if (cursor.moveToLast()) {
                    do {

                        val id = cursor.readId()
                        internalPhotos.add(
                            CommonPhotoUploadPojo(
                                id,
                                cursor.readBucketName().orEmpty(),
                                ContentUris.withAppendedId(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    id
                                )
                                    .toString()
                            )
                        )
                    } while (cursor.moveToPrevious())
                }
                cursor.close()
                // Photos are copied over only after the whole cursor is read, so a failure
                // mid-read returns an empty list.
                photos.addAll(internalPhotos)
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the caller gets a list, possibly empty,
            // instead of an exception.
            e.printStackTrace()
        }

        return photos
    }

}
