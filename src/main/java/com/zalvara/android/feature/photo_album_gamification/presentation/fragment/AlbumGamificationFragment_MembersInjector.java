/*
 * Static setters that hand dependencies to an AlbumGamificationFragment by assigning its fields
 * directly, so those fields must be non-private and reachable from this package. Each method
 * writes exactly one field and does nothing else. A repeated call replaces the earlier value, and
 * a null argument is stored as null.
 */
package com.zalvara.android.feature.photo_album_gamification.presentation.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

public final class AlbumGamificationFragment_MembersInjector {
    public static void injectKafkaTracker(AlbumGamificationFragment fragment, SnowPlowKafkaTracker snowPlowKafkaTracker) {
        fragment.kafkaTracker = snowPlowKafkaTracker;
    }

    public static void injectPhotoUploadLauncher(AlbumGamificationFragment fragment, PhotoUploadLauncher contextualPhotoLauncher) {
        // The value passed as contextualPhotoLauncher is stored in the field photoUploadLauncher.
        fragment.photoUploadLauncher = contextualPhotoLauncher;
    }

    public static void injectPhotoUploadTracker(AlbumGamificationFragment fragment, PhotoAnalyticsTracker photoAnalyticsTracker) {
        // The analytics tracker is kept under the field name photoUploadTracker.
        fragment.photoUploadTracker = photoAnalyticsTracker;
    }

    public static void injectViewModelFactory(AlbumGamificationFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
