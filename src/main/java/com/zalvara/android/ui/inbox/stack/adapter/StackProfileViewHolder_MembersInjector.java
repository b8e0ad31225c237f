/*
 * Fills six fields of an existing StackProfileViewHolder from Dagger Providers; the holder is
 * handed in, not built here. injectMembers asks each Provider for a value and writes it through a
 * static inject method, one per field. Other code can also use those static methods to set a
 * single field on its own. The holder's fields must be reachable from this package for the direct
 * assignments to compile. None of them is set until injectMembers runs, so the holder should not
 * use them before that.
 */
package com.zalvara.android.ui.inbox.stack.adapter;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StackProfileViewHolder_MembersInjector implements MembersInjector<StackProfileViewHolder> {
  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<ProfileDetailActions> repoProvider;

  private final Provider<IPreferenceHelper> prefHelperProvider;

  private final Provider<FilteredOutCommunicationUseCase> focUsecaseProvider;

  private final Provider<RelationshipViewModel> relationshipViewModelProvider;

  private final Provider<ExpiringTagUseCase> expiringTagUseCaseProvider;

  /**
   * The parameters come in a different order from the field declarations, with prefHelperProvider
   * last, and create forwards them in this same order.
   */
  public StackProfileViewHolder_MembersInjector(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileDetailActions> repoProvider,
      Provider<FilteredOutCommunicationUseCase> focUsecaseProvider,
      Provider<RelationshipViewModel> relationshipViewModelProvider,
      Provider<ExpiringTagUseCase> expiringTagUseCaseProvider,
      Provider<IPreferenceHelper> prefHelperProvider) {
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.repoProvider = repoProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.focUsecaseProvider = focUsecaseProvider;
    this.relationshipViewModelProvider = relationshipViewModelProvider;
    this.expiringTagUseCaseProvider = expiringTagUseCaseProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on nothing but
   * injectMembers.
   */
  public static MembersInjector<StackProfileViewHolder> create(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileDetailActions> repoProvider,
      Provider<FilteredOutCommunicationUseCase> focUsecaseProvider,
      Provider<RelationshipViewModel> relationshipViewModelProvider,
      Provider<ExpiringTagUseCase> expiringTagUseCaseProvider,
      Provider<IPreferenceHelper> prefHelperProvider) {
    return new StackProfileViewHolder_MembersInjector(appRatingLauncherProvider, repoProvider, focUsecaseProvider, relationshipViewModelProvider, expiringTagUseCaseProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(StackProfileViewHolder instance) {
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectRepo(instance, repoProvider.get());
    injectFocUsecase(instance, focUsecaseProvider.get());
    injectRelationshipViewModel(instance, relationshipViewModelProvider.get());
    injectExpiringTagUseCase(instance, expiringTagUseCaseProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * Each static inject method only assigns one field and makes no null check, so passing null
   * clears that dependency on the holder.
   */
  public static void injectAppRatingLauncher(StackProfileViewHolder instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectRepo(StackProfileViewHolder instance, ProfileDetailActions repo) {
    instance.repo = repo;
  }

  public static void injectPrefHelper(StackProfileViewHolder instance,
      IPreferenceHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectFocUsecase(StackProfileViewHolder instance,
      FilteredOutCommunicationUseCase focUsecase) {
    instance.focUsecase = focUsecase;
  }

  public static void injectRelationshipViewModel(StackProfileViewHolder instance,
      RelationshipViewModel relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  public static void injectExpiringTagUseCase(StackProfileViewHolder instance,
      ExpiringTagUseCase expiringTagUseCase) {
    instance.expiringTagUseCase = expiringTagUseCase;
  }
}
