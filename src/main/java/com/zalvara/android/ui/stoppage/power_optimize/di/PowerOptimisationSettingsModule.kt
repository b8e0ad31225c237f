/*
 * Exposes PowerOptimizationTrackingRepo as IPowerOptimisationTrackingRepo by returning the given
 * instance unchanged, so callers depend only on the interface.
 */
package com.zalvara.android.ui.stoppage.power_optimize.di

import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo

class PowerOptimisationSettingsModule {

    fun getPowerOptimisationSettingsRepo(repo: PowerOptimizationTrackingRepo): IPowerOptimisationTrackingRepo {
        return repo
    }


}
