/*
 * Builds MultiListInboxViewModel instances for Dagger through its Factory contract. Sixteen
 * providers are kept, one per constructor parameter of the view model, and get resolves all of
 * them and calls that constructor. The static create method takes the same providers in the same
 * order and only calls the constructor. No instance is cached here, so every get call constructs a
 * new view model.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1;

import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.di.itsamatch.ExperimentBucketChecker;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider;
import com.zalvara.android.ui.inbox.received.revamp.CoachMarkPreferences;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsUpdater;
import com.zalvara.android.ui.inbox.received.revamp.InboxFilter;
import com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder;
import com.zalvara.android.ui.inbox.received.revamp.ScreenSelectionListener;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.pager.message.ActionMessages;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceivedInboxFactory implements Factory<MultiListInboxViewModel> {
  /**
   * Providers are stored unresolved and are asked for nothing until get runs. This lets the
   * factory exist before its dependencies can be built.
   */
  private final Provider<ProfileDetailActions> detailProvider;

  private final Provider<PagerShouldLoadChecker> detailPresenterProvider;

  private final Provider<InboxItemsBuilder> inboxHelperProvider;

  private final Provider<ScreenSelectionListener> inboxNavigatorProvider;

  /**
   * inboxTrackerProvider supplies CoachMarkPreferences, inboxRouterProvider an InboxCountsUpdater
   * and inboxStateProvider an InboxFilter. Match these slots by their types when editing them.
   */
  private final Provider<CoachMarkPreferences> inboxTrackerProvider;

  private final Provider<InboxCountsUpdater> inboxRouterProvider;

  private final Provider<InboxFilter> inboxStateProvider;

  private final Provider<IProfileOption.UseCase> profileOptionUseCaseProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<ActionMessages> messageProvider;

  private final Provider<ProfileListCountRepo> countsProvider;

  /**
   * analyticsProvider yields a GlobalBroadcast, storageProvider an InboxDesignVisibility and
   * preferenceProvider an ExperimentBucketChecker.
   */
  private final Provider<GlobalBroadcast> analyticsProvider;

  private final Provider<InboxDesignVisibility> storageProvider;

  private final Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider;

  private final Provider<InboxRefineTitleProvider> refineTitleProvider;

  private final Provider<ExperimentBucketChecker> preferenceProvider;

  /**
   * The parameter order is the order in which get passes values to the view model's constructor.
   * Adding or moving a dependency therefore means changing this signature, create and get
   * together.
   */
  public ReceivedInboxFactory(Provider<ProfileDetailActions> detailProvider,
      Provider<PagerShouldLoadChecker> detailPresenterProvider,
      Provider<InboxItemsBuilder> inboxHelperProvider,
      Provider<ScreenSelectionListener> inboxNavigatorProvider,
      Provider<CoachMarkPreferences> inboxTrackerProvider,
      Provider<InboxCountsUpdater> inboxRouterProvider, Provider<InboxFilter> inboxStateProvider,
      Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ActionMessages> messageProvider, Provider<ProfileListCountRepo> countsProvider,
      Provider<GlobalBroadcast> analyticsProvider, Provider<InboxDesignVisibility> storageProvider,
      Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider,
      Provider<InboxRefineTitleProvider> refineTitleProvider,
      Provider<ExperimentBucketChecker> preferenceProvider) {
    this.detailProvider = detailProvider;
    this.detailPresenterProvider = detailPresenterProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.inboxTrackerProvider = inboxTrackerProvider;
    this.inboxRouterProvider = inboxRouterProvider;
    this.inboxStateProvider = inboxStateProvider;
    this.profileOptionUseCaseProvider = profileOptionUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.messageProvider = messageProvider;
    this.countsProvider = countsProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.emptyNavigationProvider = emptyNavigationProvider;
    this.refineTitleProvider = refineTitleProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiListInboxViewModel get() {
    // Calls each provider's get once per invocation, left to right, and passes the results
    // positionally. If any provider throws, construction stops and no view model is returned. The
    // view model is always new, but its dependencies may be shared, depending on how their
    // bindings are scoped.
    return new MultiListInboxViewModel(detailProvider.get(), detailPresenterProvider.get(), inboxHelperProvider.get(), inboxNavigatorProvider.get(), inboxTrackerProvider.get(), inboxRouterProvider.get(), inboxStateProvider.get(), profileOptionUseCaseProvider.get(), dispatchersProvider.get(), messageProvider.get(), countsProvider.get(), analyticsProvider.get(), storageProvider.get(), emptyNavigationProvider.get(), refineTitleProvider.get(), preferenceProvider.get());
  }

  /**
   * Equivalent to calling the constructor and adds no checks. A null provider therefore fails with
   * a NullPointerException only later, when get calls it.
   */
  public static ReceivedInboxFactory create(Provider<ProfileDetailActions> detailProvider,
      Provider<PagerShouldLoadChecker> detailPresenterProvider,
      Provider<InboxItemsBuilder> inboxHelperProvider,
      Provider<ScreenSelectionListener> inboxNavigatorProvider,
      Provider<CoachMarkPreferences> inboxTrackerProvider,
      Provider<InboxCountsUpdater> inboxRouterProvider, Provider<InboxFilter> inboxStateProvider,
      Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ActionMessages> messageProvider, Provider<ProfileListCountRepo> countsProvider,
      Provider<GlobalBroadcast> analyticsProvider, Provider<InboxDesignVisibility> storageProvider,
      Provider<InboxEmptyNavigationUseCase> emptyNavigationProvider,
      Provider<InboxRefineTitleProvider> refineTitleProvider,
      Provider<ExperimentBucketChecker> preferenceProvider) {
    // Forwards the providers unchanged and in the same order, so each one lands in the field of
    // the matching type.
    return new ReceivedInboxFactory(detailProvider, detailPresenterProvider, inboxHelperProvider, inboxNavigatorProvider, inboxTrackerProvider, inboxRouterProvider, inboxStateProvider, profileOptionUseCaseProvider, dispatchersProvider, messageProvider, countsProvider, analyticsProvider, storageProvider, emptyNavigationProvider, refineTitleProvider, preferenceProvider);}
}
