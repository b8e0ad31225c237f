/*
 * Injects a DRRepo into a DRInitializationIntentService by writing directly to its package-visible
 * drRepo field.
 */
package com.zalvara.android.service;

import com.zalvara.android.model.daily_recommendation.DRRepo;

public final class DRInitializationIntentService_MembersInjector {
    public static void injectRepo(DRInitializationIntentService dRInitializationIntentService, DRRepo dRRepo) {
        dRInitializationIntentService.drRepo = dRRepo;
    }
}
