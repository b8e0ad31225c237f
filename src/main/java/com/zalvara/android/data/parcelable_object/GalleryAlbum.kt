package com.zalvara.android.data.parcelable_object

/**
 * An album of the device gallery: its name and its cover, as a media id or as an image URL. The
 * gallery screens hand albums on in a serializable intent extra.
 */
class GalleryAlbum private constructor(val name: String, val coverId: Long?, val coverUrl: String?) : java.io.Serializable {
    constructor(name: String, coverId: Long) : this(name, coverId, null)

    constructor(name: String, coverUrl: String) : this(name, null, coverUrl)
}
