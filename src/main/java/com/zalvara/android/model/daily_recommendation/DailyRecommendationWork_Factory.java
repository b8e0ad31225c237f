/*
 * Builds DailyRecommendationWork in two steps. newInstance calls the constructor with a Context
 * and WorkerParameters, then get() sets the repo through
 * DailyRecommendationWork_MembersInjector.injectRepo. The repo therefore arrives only after
 * construction, and the constructor cannot count on it.
 */
package com.zalvara.android.model.daily_recommendation;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRecommendationWork_Factory implements Factory<DailyRecommendationWork> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<IDailyRecommendationRepo> repoProvider;

  public DailyRecommendationWork_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<IDailyRecommendationRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DailyRecommendationWork get() {
    // Construction must come first because the repo is written into the finished object. A caller
    // using newInstance on its own gets an object whose repo this code never sets, and must call
    // injectRepo itself.
    DailyRecommendationWork instance = newInstance(contextProvider.get(), workerParametersProvider.get());
    DailyRecommendationWork_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static DailyRecommendationWork_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<IDailyRecommendationRepo> repoProvider) {
    return new DailyRecommendationWork_Factory(contextProvider, workerParametersProvider, repoProvider);
  }

  public static DailyRecommendationWork newInstance(Context context,
      WorkerParameters workerParams) {
    return new DailyRecommendationWork(context, workerParams);
  }
}
