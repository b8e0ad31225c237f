package com.zalvara.android.utils.initializers

import android.app.Application
import com.melvozo.helpers.di.HelperComponent
import com.melvozo.helpers.di.HelperService
import com.zalvara.android.di.AppComponentImpl
import com.zalvara.android.di.AppModule
import com.zalvara.android.di.InjectorHolder

/**
 * Builds the app's component and hands it to [InjectorHolder], where every screen and service
 * reads it; the modules that the builder does not require take their defaults.
 */
object DaggerInitializer {

    operator fun invoke(application: Application) {
        InjectorHolder.injector = AppComponentImpl.builder()
            .appModule(AppModule(application))
            .helper(HelperComponent())
            .helperHolder(HelperService())
            .build()
    }
}
