/*
 * Creates StackInboxViewModel objects under Dagger's Factory contract. Ten providers are stored at
 * construction, and each get() pulls one value from each of them and passes them to newInstance,
 * which calls the StackInboxViewModel constructor. The repository is requested through the
 * IStackInbox.Repo interface rather than a concrete class, so the binding for that interface
 * decides which implementation the view model receives. newInstance lets callers build a view
 * model from values they already hold, without any providers.
 */
package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.itsamatch.ExperimentBucketChecker;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.repo.counts.CountRepo;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StackInboxViewModel_Factory implements Factory<StackInboxViewModel> {
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<IAcceptedProfiles.UseCase> acceptProfileUseCaseProvider;

  private final Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider;

  /**
   * Typed as the IStackInbox.Repo interface. StackInboxRepo_Factory builds a concrete
   * StackInboxRepo, but which implementation arrives here depends on the binding for this
   * interface.
   */
  private final Provider<IStackInbox.Repo> stackRepoProvider;

  /**
   * InboxEmptyNavigationUseCase has no import, like IStackInbox, and so resolves in this package.
   */
  private final Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider;

  private final Provider<CountRepo> countRepoProvider;

  private final Provider<ItsAMatchUseCase2> itsAMatchUseCaseProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  /**
   * Same InboxDesignVisibility type that StackInboxFragment_MembersInjector hands to the fragment.
   * Whether the view model and the fragment share one object depends on the binding's scope, not
   * on either class.
   */
  private final Provider<InboxDesignVisibility> inboxFiltersCaseProvider;

  /**
   * Declared as ExperimentBucketChecker although the constructor parameter is named
   * inboxSortingCase. It stays distinct from experimentBucketProvider, whose type is
   * ExperimentBucket, so the two cannot be swapped without a compile error.
   */
  private final Provider<ExperimentBucketChecker> inboxSortingCaseProvider;

  public StackInboxViewModel_Factory(Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IAcceptedProfiles.UseCase> acceptProfileUseCaseProvider,
      Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepo> countRepoProvider,
      Provider<ItsAMatchUseCase2> itsAMatchUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<InboxDesignVisibility> inboxFiltersCaseProvider,
      Provider<ExperimentBucketChecker> inboxSortingCaseProvider) {
    this.experimentBucketProvider = experimentBucketProvider;
    this.acceptProfileUseCaseProvider = acceptProfileUseCaseProvider;
    this.pagerShouldLoadCheckerProvider = pagerShouldLoadCheckerProvider;
    this.stackRepoProvider = stackRepoProvider;
    this.emptyCaseNavigationUsecaseProvider = emptyCaseNavigationUsecaseProvider;
    this.countRepoProvider = countRepoProvider;
    this.itsAMatchUseCaseProvider = itsAMatchUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.inboxFiltersCaseProvider = inboxFiltersCaseProvider;
    this.inboxSortingCaseProvider = inboxSortingCaseProvider;
  }

  /**
   * Each call builds a new view model and calls get() once on each of the ten providers, in
   * constructor order. A provider that throws aborts the whole call, and nothing is returned.
   */
  @Override
  public StackInboxViewModel get() {
    return newInstance(experimentBucketProvider.get(), acceptProfileUseCaseProvider.get(), pagerShouldLoadCheckerProvider.get(), stackRepoProvider.get(), emptyCaseNavigationUsecaseProvider.get(), countRepoProvider.get(), itsAMatchUseCaseProvider.get(), preferenceProvider.get(), inboxFiltersCaseProvider.get(), inboxSortingCaseProvider.get());
  }

  public static StackInboxViewModel_Factory create(
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IAcceptedProfiles.UseCase> acceptProfileUseCaseProvider,
      Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepo> countRepoProvider,
      Provider<ItsAMatchUseCase2> itsAMatchUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<InboxDesignVisibility> inboxFiltersCaseProvider,
      Provider<ExperimentBucketChecker> inboxSortingCaseProvider) {
    return new StackInboxViewModel_Factory(experimentBucketProvider, acceptProfileUseCaseProvider, pagerShouldLoadCheckerProvider, stackRepoProvider, emptyCaseNavigationUsecaseProvider, countRepoProvider, itsAMatchUseCaseProvider, preferenceProvider, inboxFiltersCaseProvider, inboxSortingCaseProvider);
  }

  /**
   * Parameters follow the StackInboxViewModel constructor's order exactly and are passed straight
   * through without checks. For example, a null countRepo reaches the constructor as null.
   */
  public static StackInboxViewModel newInstance(ExperimentBucket experimentBucket,
      IAcceptedProfiles.UseCase acceptProfileUseCase, PagerShouldLoadChecker pagerShouldLoadChecker,
      IStackInbox.Repo stackRepo, InboxEmptyNavigationUseCase emptyCaseNavigationUsecase,
      CountRepo countRepo, ItsAMatchUseCase2 itsAMatchUseCase, IPreferenceHelper preference,
      InboxDesignVisibility inboxFiltersCase, ExperimentBucketChecker inboxSortingCase) {
    return new StackInboxViewModel(experimentBucket, acceptProfileUseCase, pagerShouldLoadChecker, stackRepo, emptyCaseNavigationUsecase, countRepo, itsAMatchUseCase, preference, inboxFiltersCase, inboxSortingCase);
  }
}
