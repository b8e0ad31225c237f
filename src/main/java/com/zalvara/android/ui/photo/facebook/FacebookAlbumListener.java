/*
 * Callbacks through which the album list reports a chosen album's photos or a message to show.
 */
package com.zalvara.android.ui.photo.facebook;

public interface FacebookAlbumListener {
    void onAlbumSelected(Object albumImages);

    void showSnackBar(String msg);
}
