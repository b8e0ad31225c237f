/*
 * Holds the album's image counter as LiveData. updateImageCounter posts a new ImageCounter with a
 * 1-based position, which observers then receive on the main thread.
 */
package com.zalvara.android.ui.profile.photo_album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AlbumViewModel : ViewModel() {
    private var imageCounter = MutableLiveData<ImageCounter>()

    fun getImageCounter(): LiveData<ImageCounter>? {
        return imageCounter
    }

    fun updateImageCounter(
        position: Int?,
        size: Int?) {

        // Single-image or unknown sizes post nothing, so no counter is shown. For example,
        // position 0 with size 3 posts "1" and "3".
        if (size != null && size > 1 && position != null) {
            ImageCounter((position + 1).toString(), size.toString()).apply {
                imageCounter.postValue(this)
            }
        }
    }
}
