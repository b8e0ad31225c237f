/*
 * Writes five dependencies straight into fields of an AlbumActivity2: a view model factory, a
 * preference helper, a filtered-out communication use case, a contextual photo launcher and a
 * relationship view model. Each method touches one field and nothing else, so they can be called
 * in any order, and calling one again overwrites the earlier value.
 */
package com.zalvara.android.ui.profile.photo_album;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class AlbumActivity2MembersInjector {
  public static void injectViewModelFactory(AlbumActivity2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(AlbumActivity2 instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The parameter name differs from the method name, but it still sets focUsecase.
   */
  public static void injectFilteredOutCommunicator(AlbumActivity2 instance,
      FilteredOutCommunicationUseCase focUseCase) {
    instance.focUsecase = focUseCase;
  }

  public static void injectContextualPhotoHandler(AlbumActivity2 instance,
      ContextualPhotoLauncher contextualPhotoHandler) {
    instance.contextualPhotoLauncher = contextualPhotoHandler;
  }

  /**
   * The argument is a RelationshipViewModel even though the method and parameter speak of an
   * action handler, and it lands in the relationshipViewModel field.
   */
  public static void injectRelationshipActionHandler(AlbumActivity2 instance,
      RelationshipViewModel relationshipActionHandler) {
    instance.relationshipViewModel = relationshipActionHandler;
  }
}
