package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/**
 * A photo picked for upload: its media id and name when it comes from the device gallery, its path
 * or content URI, and whether it must first be downloaded from a remote source.
 */
class CommonPhotoUploadPojo(
    val id: Long,
    val name: String,
    val path: String,
    val isRemoteDownload: Boolean = false
) : Serializable {
    constructor(path: String, isRemoteDownload: Boolean) : this(0L, "", path, isRemoteDownload)
}
