/*
 * Background job that refreshes DRRepo. Injection happens in onCreate, which runs before
 * onHandleWork, so drRepo is set by the time the work is handled.
 */
package com.zalvara.android.service

import android.content.Intent
import androidx.core.app.JobIntentService
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.daily_recommendation.DRRepo
import javax.inject.Inject

class DRInitializationIntentService : JobIntentService() {

    @Inject
    lateinit var drRepo: DRRepo

    override fun onHandleWork(intent: Intent) {
        drRepo.refresh()
    }

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.getInjector().inject(this)
    }

}
