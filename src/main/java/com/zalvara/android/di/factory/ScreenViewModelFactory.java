/*
 * Builds a ProfileDetailRepo from twenty-three injected dependencies: executors, preference
 * helpers, several DAOs, repositories, tracking, onboarding and two LiveEventData holders. The
 * constructor and the static create method only capture the providers. Nothing is resolved until
 * get(), which calls every provider once and passes the results positionally to the
 * ProfileDetailRepo constructor. Because get() never caches, each call returns a distinct repo.
 * Whether the dependencies inside it are shared between repos depends on how each provider is
 * bound.
 */
package com.zalvara.android.di.factory;

import androidx.lifecycle.MutableLiveData;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.authentication.repo.BatchRemoteSource;
import com.zalvara.android.di.factory.interest.ProfileApi;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.android.ui.bulk_interest.trigger.BulkInterestTrigger;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.on_boarding.OnboardingApiClient;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Pair;

public final class ScreenViewModelFactory implements Factory<ProfileDetailRepo> {
  private final Provider<AppExecutors> helperProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDao> detailProvider;

  private final Provider<PhonebookDao> phonebookProvider;

  /**
   * Supplies a ProfilePagingCache, the type SingletonFactory in this package builds with a
   * no-argument constructor.
   */
  private final Provider<ProfilePagingCache> sourceProvider;

  /**
   * ProfileTypeRepository is also injected into ChatFactory, where it is the first argument of
   * ProfileOptionRepoImpl.
   */
  private final Provider<ProfileTypeRepository> configProvider;

  private final Provider<ProfileApi> interestProvider;

  /**
   * The repo receives a resolved MutableLiveData instance, not this provider. It gets whatever
   * object the binding returns at get() time.
   */
  private final Provider<MutableLiveData<Boolean>> visibilityProvider;

  private final Provider<ProfileListCountRepo> countsProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies an ErrorLabelRepository, the same type PreferenceFactory and ChatFactory inject.
   */
  private final Provider<ErrorLabelRepository> utilityProvider;

  private final Provider<InboxDataDao> inboxDaoProvider;

  private final Provider<ChatDataDao> chatDaoProvider;

  private final Provider<ChatMessageDataSource> chatCodeProvider;

  private final Provider<MostPreferredTracking> mostPreferredTrackingProvider;

  /**
   * Yields an ImagePrefetcher, the type ContextFactory builds from a Context.
   */
  private final Provider<ImagePrefetcher> pageProvider;

  private final Provider<MeetsDao> meetsDaoProvider;

  private final Provider<OnboardingApiClient> onBoardingProvider;

  private final Provider<BulkInterestTrigger> bulkInterestProvider;

  private final Provider<BatchRemoteSource> stateProvider;

  private final Provider<NudgeExperiments> nudgeProvider;

  /**
   * The two LiveEventData providers differ in their type arguments, so the compiler rejects a swap
   * between them.
   */
  private final Provider<LiveEventData<Boolean>> booleanCacheProvider;

  /**
   * Each event value pairs a Boolean with an Integer using kotlin.Pair.
   */
  private final Provider<LiveEventData<Pair<Boolean, Integer>>> pairCacheProvider;

  /**
   * Stores the twenty-three providers without resolving or null-checking them. A null provider
   * only fails, with a NullPointerException, when get() dereferences it.
   */
  public ScreenViewModelFactory(
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDao> detailProvider,
      Provider<PhonebookDao> phonebookProvider,
      Provider<ProfilePagingCache> sourceProvider,
      Provider<ProfileTypeRepository> configProvider,
      Provider<ProfileApi> interestProvider,
      Provider<MutableLiveData<Boolean>> visibilityProvider,
      Provider<ProfileListCountRepo> countsProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ErrorLabelRepository> utilityProvider,
      Provider<InboxDataDao> inboxDaoProvider,
      Provider<ChatDataDao> chatDaoProvider,
      Provider<ChatMessageDataSource> chatCodeProvider,
      Provider<MostPreferredTracking> mostPreferredTrackingProvider,
      Provider<ImagePrefetcher> pageProvider,
      Provider<MeetsDao> meetsDaoProvider,
      Provider<OnboardingApiClient> onBoardingProvider,
      Provider<BulkInterestTrigger> bulkInterestProvider,
      Provider<BatchRemoteSource> stateProvider,
      Provider<NudgeExperiments> nudgeProvider,
      Provider<LiveEventData<Boolean>> booleanCacheProvider,
      Provider<LiveEventData<Pair<Boolean, Integer>>> pairCacheProvider) {
    // Assignment order matches the parameter order but has no effect on behaviour; only the
    // argument order in get() matters.
    this.helperProvider = helperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.detailProvider = detailProvider;
    this.phonebookProvider = phonebookProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.interestProvider = interestProvider;
    this.visibilityProvider = visibilityProvider;
    this.countsProvider = countsProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.utilityProvider = utilityProvider;
    this.inboxDaoProvider = inboxDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.chatCodeProvider = chatCodeProvider;
    this.mostPreferredTrackingProvider = mostPreferredTrackingProvider;
    this.pageProvider = pageProvider;
    this.meetsDaoProvider = meetsDaoProvider;
    this.onBoardingProvider = onBoardingProvider;
    this.bulkInterestProvider = bulkInterestProvider;
    this.stateProvider = stateProvider;
    this.nudgeProvider = nudgeProvider;
    this.booleanCacheProvider = booleanCacheProvider;
    this.pairCacheProvider = pairCacheProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It forwards the same twenty-three providers
   * in the same order.
   */
  public static ScreenViewModelFactory create(
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDao> detailProvider,
      Provider<PhonebookDao> phonebookProvider,
      Provider<ProfilePagingCache> sourceProvider,
      Provider<ProfileTypeRepository> configProvider,
      Provider<ProfileApi> interestProvider,
      Provider<MutableLiveData<Boolean>> visibilityProvider,
      Provider<ProfileListCountRepo> countsProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ErrorLabelRepository> utilityProvider,
      Provider<InboxDataDao> inboxDaoProvider,
      Provider<ChatDataDao> chatDaoProvider,
      Provider<ChatMessageDataSource> chatCodeProvider,
      Provider<MostPreferredTracking> mostPreferredTrackingProvider,
      Provider<ImagePrefetcher> pageProvider,
      Provider<MeetsDao> meetsDaoProvider,
      Provider<OnboardingApiClient> onBoardingProvider,
      Provider<BulkInterestTrigger> bulkInterestProvider,
      Provider<BatchRemoteSource> stateProvider,
      Provider<NudgeExperiments> nudgeProvider,
      Provider<LiveEventData<Boolean>> booleanCacheProvider,
      Provider<LiveEventData<Pair<Boolean, Integer>>> pairCacheProvider) {
    return new ScreenViewModelFactory(helperProvider, preferenceHelperProvider, detailProvider, phonebookProvider, sourceProvider, configProvider, interestProvider, visibilityProvider, countsProvider, preferenceUtilProvider, utilityProvider, inboxDaoProvider, chatDaoProvider, chatCodeProvider, mostPreferredTrackingProvider, pageProvider, meetsDaoProvider, onBoardingProvider, bulkInterestProvider, stateProvider, nudgeProvider, booleanCacheProvider, pairCacheProvider);
  }

  @Override
  public ProfileDetailRepo get() {
    // Java evaluates these arguments left to right, so providers run in this order. If any
    // provider throws, no ProfileDetailRepo is created and the later providers are never
    // consulted.
    return new ProfileDetailRepo(helperProvider.get(), preferenceHelperProvider.get(), detailProvider.get(), phonebookProvider.get(), sourceProvider.get(), configProvider.get(), interestProvider.get(), visibilityProvider.get(), countsProvider.get(), preferenceUtilProvider.get(), utilityProvider.get(), inboxDaoProvider.get(), chatDaoProvider.get(), chatCodeProvider.get(), mostPreferredTrackingProvider.get(), pageProvider.get(), meetsDaoProvider.get(), onBoardingProvider.get(), bulkInterestProvider.get(), stateProvider.get(), nudgeProvider.get(), booleanCacheProvider.get(), pairCacheProvider.get());
  }
}
