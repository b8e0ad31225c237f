/*
 * Static helpers that write dependencies straight into fields of OnBoardingActivity, one field per
 * method, so those fields must be reachable from this package. The methods keep no state and need
 * no call order; each assignment just overwrites whatever the field held before. Several method
 * names differ from the field they fill, so match each one by the field it assigns and its
 * parameter type rather than by its name.
 */
package com.zalvara.android.ui.on_boarding;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking;


public final class OnBoardingActivityMembersInjector {
    /**
     * Puts the ConnectedProfilesRepo into paymentFlowHelper, whatever the method name suggests.
     */
    public static void injectPresenter(OnBoardingActivity instance, ConnectedProfilesRepo paymentFlowHelper) {
        instance.paymentFlowHelper = paymentFlowHelper;
    }

    public static void injectTracker(OnBoardingActivity instance, TrackerManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectRepo(OnBoardingActivity instance, OnboardingRepo onboardingRepo) {
        instance.onboardingRepo = onboardingRepo;
    }

    public static void injectPostLoginApi(OnBoardingActivity instance, IOnboardingPostLoginApi postLoginApi) {
        instance.postLoginApi = postLoginApi;
    }

    public static void injectTrackerHelper(OnBoardingActivity instance, OnboardingTracker trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }

    /**
     * The PaStatusStore is stored in the useCaseExecutor field.
     */
    public static void injectCounterUseCase(OnBoardingActivity instance, PaStatusStore paStatusStore) {
        instance.useCaseExecutor = paStatusStore;
    }

    public static void injectKibanaTracking(OnBoardingActivity instance, OnBoardingKibanaTracking kibanaTracking) {
        instance.kibanaTracking = kibanaTracking;
    }

    public static void injectViewModelFactory(OnBoardingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The ExperimentBuckets value lands in onboardingConfig.
     */
    public static void injectInterestHandler(OnBoardingActivity instance, ExperimentBuckets onboardingConfig) {
        instance.onboardingConfig = onboardingConfig;
    }

    /**
     * The PaGate is stored as gamificationUseCase.
     */
    public static void injectGamificationStatus(OnBoardingActivity instance, PaGate useCase) {
        instance.gamificationUseCase = useCase;
    }
}
