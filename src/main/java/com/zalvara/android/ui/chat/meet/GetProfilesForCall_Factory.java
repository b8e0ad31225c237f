/*
 * Supplies GetProfilesForCall objects to Dagger from three providers: profile detail actions, a
 * member repository and coroutine dispatchers. get resolves each provider at call time and hands
 * the values to newInstance, so every call builds a new GetProfilesForCall, even if the providers
 * return shared dependencies.
 */
package com.zalvara.android.ui.chat.meet;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfilesForCall_Factory implements Factory<GetProfilesForCall> {
  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  private final Provider<MemberRepository2> memberRepoProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  /**
   * Keeps the providers without resolving them; nothing is fetched until get runs.
   */
  public GetProfilesForCall_Factory(
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<MemberRepository2> memberRepoProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.memberRepoProvider = memberRepoProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public GetProfilesForCall get() {
    // Argument order must match the GetProfilesForCall constructor: profile actions, then member
    // repository, then dispatchers.
    return newInstance(profileDetailRepoProvider.get(), memberRepoProvider.get(), appCoroutineDispatchersProvider.get());
  }

  /**
   * Static entry point that wires the providers in; it only calls the constructor.
   */
  public static GetProfilesForCall_Factory create(
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<MemberRepository2> memberRepoProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new GetProfilesForCall_Factory(profileDetailRepoProvider, memberRepoProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Builds the object straight from ready values, with no providers involved.
   */
  public static GetProfilesForCall newInstance(ProfileDetailActions profileDetailRepo,
      MemberRepository2 memberRepo, AppCoroutineDispatchers appCoroutineDispatchers) {
    return new GetProfilesForCall(profileDetailRepo, memberRepo, appCoroutineDispatchers);
  }
}
