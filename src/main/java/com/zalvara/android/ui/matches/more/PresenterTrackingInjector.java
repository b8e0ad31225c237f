/*
 * Writes a TrueViewTracking into a MoreMatchViewModel's package-visible field after the view model
 * has been built.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class PresenterTrackingInjector {
    public static void injectTrueViewTracking(MoreMatchViewModel moreMatchViewModel, TrueViewTracking trueViewTracking) {
        moreMatchViewModel.trueViewTracking = trueViewTracking;
    }


}
