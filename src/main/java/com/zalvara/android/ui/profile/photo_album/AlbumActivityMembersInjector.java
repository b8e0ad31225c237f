/*
 * Fills five fields of an AlbumActivity with supplied dependencies: the view model factory,
 * preference helper, filtered-out communication use case, contextual photo launcher and
 * relationship view model. Every method is a single assignment with no checks, so call order does
 * not matter and a repeat call replaces the earlier value.
 */
package com.zalvara.android.ui.profile.photo_album;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class AlbumActivityMembersInjector {
  public static void injectViewModelFactory(AlbumActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(AlbumActivity instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectFilteredOutCommunicator(AlbumActivity instance,
      FilteredOutCommunicationUseCase filteredOutCommunicationUseCase) {
    // Stored in focUsecase, the same field that the AlbumActivity2 injector writes.
    instance.focUsecase = filteredOutCommunicationUseCase;
  }

  public static void injectContextualPhotoHandler(AlbumActivity instance,
      ContextualPhotoLauncher contextualPhotoHandler) {
    instance.contextualPhotoLauncher = contextualPhotoHandler;
  }

  public static void injectRelationshipActionHandler(AlbumActivity instance,
      RelationshipViewModel relationshipActionHandler) {
    instance.relationshipViewModel = relationshipActionHandler;
  }
}
