/*
 * Dagger Factory for MatchesListViewModel. It keeps eleven providers, and on each get() it asks
 * every one of them for a value and passes the results by position to a new MatchesListViewModel.
 * Several provider names do not match their types, such as detailTrackerProvider holding a
 * PagerShouldLoadChecker and configProvider holding a GlobalBroadcast, so go by the type, not the
 * name, to see what each slot carries.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfileSettingsViewModel;
import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.matches.more.ProfileTypeFilter;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import com.zalvara.android.ui.profile.pager.ProfileListController;
import com.zalvara.android.ui.profile.pager.message.ActionMessages;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields, constructor parameters, create parameters and get() arguments all follow the same order,
 * so a new dependency must go in at the same position in all four.
 */
public final class MatchesListViewModelFactory implements Factory<MatchesListViewModel> {
  private final Provider<ProfileListController> listControllerProvider;

  private final Provider<PagerShouldLoadChecker> detailTrackerProvider;

  private final Provider<ItsAMatchUseCase> itsAMatchHelperProvider;

  private final Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider;

  private final Provider<ActionMessages> messageHandlerProvider;

  private final Provider<AppRatingLauncher> appRatingProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Holds a view model type that is supplied as an ordinary constructor dependency of another view
   * model; its binding decides whether this provider returns a shared instance or a new one.
   */
  private final Provider<ProfileSettingsViewModel> dataSourceProvider;

  /**
   * Holds a ProfileTypeFilter, although the field name says more handler.
   */
  private final Provider<ProfileTypeFilter> moreHandlerProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<GlobalBroadcast> configProvider;

  /**
   * Each of the eleven parameters has a distinct type, so passing providers in the wrong order
   * fails to compile instead of swapping values.
   */
  public MatchesListViewModelFactory(Provider<ProfileListController> listControllerProvider,
      Provider<PagerShouldLoadChecker> detailTrackerProvider,
      Provider<ItsAMatchUseCase> itsAMatchHelperProvider,
      Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider,
      Provider<ActionMessages> messageHandlerProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileSettingsViewModel> dataSourceProvider,
      Provider<ProfileTypeFilter> moreHandlerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<GlobalBroadcast> configProvider) {
    this.listControllerProvider = listControllerProvider;
    this.detailTrackerProvider = detailTrackerProvider;
    this.itsAMatchHelperProvider = itsAMatchHelperProvider;
    this.profileOptionsUseCaseProvider = profileOptionsUseCaseProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.appRatingProvider = appRatingProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.moreHandlerProvider = moreHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static shorthand for the constructor that takes the same eleven providers in the same order
   * and adds no checks.
   */
  public static MatchesListViewModelFactory create(
      Provider<ProfileListController> listControllerProvider,
      Provider<PagerShouldLoadChecker> detailTrackerProvider,
      Provider<ItsAMatchUseCase> itsAMatchHelperProvider,
      Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider,
      Provider<ActionMessages> messageHandlerProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileSettingsViewModel> dataSourceProvider,
      Provider<ProfileTypeFilter> moreHandlerProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<GlobalBroadcast> configProvider) {
    return new MatchesListViewModelFactory(listControllerProvider, detailTrackerProvider, itsAMatchHelperProvider, profileOptionsUseCaseProvider, messageHandlerProvider, appRatingProvider, preferenceHelperProvider, dataSourceProvider, moreHandlerProvider, dispatchersProvider, configProvider);
  }

  /**
   * Every call builds a separate view model and calls get() on all eleven providers, in field
   * order from listControllerProvider to configProvider; if one of them throws, no view model is
   * returned.
   */
  @Override
  public MatchesListViewModel get() {
    return new MatchesListViewModel(listControllerProvider.get(), detailTrackerProvider.get(), itsAMatchHelperProvider.get(), profileOptionsUseCaseProvider.get(), messageHandlerProvider.get(), appRatingProvider.get(), preferenceHelperProvider.get(), dataSourceProvider.get(), moreHandlerProvider.get(), dispatchersProvider.get(), configProvider.get());
  }
}
