/*
 * Static setters, one per field, that write each dependency straight into DRRedesignFragment for
 * the component to call. None checks for null, so a field stays unset until its setter has run.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.main.MatchesTabPositionUseCase;

/** Sets the fields of DRRedesignFragment that the component injects. */
public final class DRRedesignInjector {
  /**
   * Private: the class only holds static methods.
   */
  private DRRedesignInjector() {
  }

  public static void injectDailyRecommendationRepo(DRRedesignFragment instance,
      DRRepo dailyRecommendationRepo) {
    instance.drRepo = dailyRecommendationRepo;
  }

  public static void injectMatchesTabPositionUseCase(DRRedesignFragment instance,
      MatchesTabPositionUseCase matchesTabPositionUseCase) {
    instance.matchesTabPositionUseCase = matchesTabPositionUseCase;
  }

  public static void injectProfileListCountRepo(DRRedesignFragment instance,
      ProfileListCountRepo profileListCountRepo) {
    instance.profileListCountRepo = profileListCountRepo;
  }

  /**
   * The parameter named toastHelper is an AppExecutors and is stored in appExecutors.
   */
  public static void injectToastHelper(DRRedesignFragment instance,
      com.melvozo.helpers.executors.AppExecutors toastHelper) {
    instance.appExecutors = toastHelper;
  }

  public static void injectTrackingManager(DRRedesignFragment instance,
      TrackerManager trackingManager) {
    instance.trackerManager = trackingManager;
  }

  public static void injectViewModelFactory(DRRedesignFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
