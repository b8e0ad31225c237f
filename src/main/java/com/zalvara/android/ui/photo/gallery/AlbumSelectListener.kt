package com.zalvara.android.ui.photo.gallery

/**
 * The host of the gallery's album list: it opens the album the member picks, and shows the
 * messages the list has for the member.
 */
interface AlbumSelectListener {

    fun onAlbumSelected(selectedAlbumName: String?)

    fun showSnackBar(message: String)
}
