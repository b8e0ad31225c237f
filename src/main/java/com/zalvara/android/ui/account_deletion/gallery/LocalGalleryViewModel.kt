/*
 * Holds the gallery screen's state in one LiveData and updates it from repository calls launched
 * in viewModelScope on the injected dispatcher. Each load posts its result, so the activity
 * receives every state through the same observer.
 */
package com.zalvara.android.ui.account_deletion.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LocalGalleryViewModel(
    val repo: GalleryRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {
    val stateLiveData: MutableLiveData<GalleryState> by lazy { MutableLiveData<GalleryState>() }
    /**
     * Maximum number of photos the picker allows; the activity may overwrite it from its "limit"
     * intent extra.
     */
    var limit = 5


    private fun fetchAlbum() {
        viewModelScope.launch(coroutineDispatcher) {
            val albums = repo.fetchAlbums()
            stateLiveData.postValue(GalleryState.AlbumState(albums))
        }
    }

    fun handleBack() {
        // Reads the current value, which can lag behind a state posted just before, because
        // postValue delivers later on the main thread.
        if (stateLiveData.value is GalleryState.PhotosState) {
            fetchAlbum()
        } else {
            stateLiveData.postValue(GalleryState.ExitState)
        }
    }

    fun openAlbum(albumName: String) {
        viewModelScope.launch(coroutineDispatcher) {
            val photos = repo.fetchPhotos(albumName)

            stateLiveData.postValue(GalleryState.PhotosState(photos))
        }
    }

    fun reloadAlbums(): LiveData<GalleryState> {
        stateLiveData.postValue(GalleryState.LoadingState2)
        fetchAlbum()
        return stateLiveData
    }


}
