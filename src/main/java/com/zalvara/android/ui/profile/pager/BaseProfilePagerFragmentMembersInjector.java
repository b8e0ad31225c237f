/*
 * Populates a BaseProfilePagerFragment2 through one static setter per field: preferences, app
 * rating, experiment bucket, gating policy, phone-verify store, tracker, two tracking cases and a
 * ViewModelProvider.Factory. Every setter is a bare assignment without a null check, so a later
 * call replaces the value and the calls can be made in any order. Each static method declares its
 * own F bounded by BaseProfileDetailFragment2.
 */
package com.zalvara.android.ui.profile.pager;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class BaseProfilePagerFragmentMembersInjector<F extends BaseProfileDetailFragment2> {
    /**
     * Stores the concrete AppPreferenceHelper in appPreferences; the DR pager injector writes the
     * same type to a field named preferenceHelper instead.
     */
    public static <F extends BaseProfileDetailFragment2> void injectAppPreferences(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, AppPreferenceHelper appPreferenceHelper) {
        baseProfilePagerFragment2.appPreferences = appPreferenceHelper;
    }

    /**
     * Overwrites any launcher that was set earlier.
     */
    public static <F extends BaseProfileDetailFragment2> void injectAppRating(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, AppRatingLauncher appRatingLauncher) {
        baseProfilePagerFragment2.appRatingLauncher = appRatingLauncher;
    }

    public static <F extends BaseProfileDetailFragment2> void injectExperimentBucket(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, ExperimentBucket experimentBucket) {
        // Stored under experimentBucket here, while the DR pager injector puts the same type in
        // casePremiumProfileAutoMove.
        baseProfilePagerFragment2.experimentBucket = experimentBucket;
    }

    /**
     * The setter name points at matches, but it sets rvGatingPolicy.
     */
    public static <F extends BaseProfileDetailFragment2> void injectMatchesMore(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, RvGatingPolicy rvGatingPolicy) {
        baseProfilePagerFragment2.rvGatingPolicy = rvGatingPolicy;
    }

    public static <F extends BaseProfileDetailFragment2> void injectPhoneVerify(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, PaStatusStore malePaStatusUseCase) {
        // The PaStatusStore lands in phoneVerifyStore, whose name differs from the type.
        baseProfilePagerFragment2.phoneVerifyStore = malePaStatusUseCase;
    }

    /**
     * The TrackerManager is stored as given, without wrapping.
     */
    public static <F extends BaseProfileDetailFragment2> void injectTracking(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, TrackerManager trackerManager) {
        baseProfilePagerFragment2.tracker = trackerManager;
    }

    /**
     * injectTrueView and injectTruVuTracking fill two distinct fields from two different types.
     */
    public static <F extends BaseProfileDetailFragment2> void injectTrueView(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, TrueViewTracking trueViewTracking) {
        baseProfilePagerFragment2.trueViewTracking = trueViewTracking;
    }

    public static <F extends BaseProfileDetailFragment2> void injectTruVuTracking(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, TruVuNewTrackingCase truVuNewTrackingCase) {
        baseProfilePagerFragment2.truVuTrackingCase = truVuNewTrackingCase;
    }

    public static <F extends BaseProfileDetailFragment2> void injectViewModelFactory(BaseProfilePagerFragment2<F> baseProfilePagerFragment2, ViewModelProvider.Factory bVar) {
        // The ViewModelProvider.Factory factory is kept on the fragment for building its view models later; it is not
        // invoked here.
        baseProfilePagerFragment2.viewModelFactory = bVar;
    }
}
