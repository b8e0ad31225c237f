package com.zalvara.android.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.android.utils.stringloader.StringLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * App-wide bindings: the main-thread handler, preferences, string loading and the coroutine
 * dispatchers.
 */
class AppModule(private val application: Application) {

    fun provideContext(): Context = application

    fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())

    fun provideProfileCardHolder(): ProfileStringConstants = ProfileStringConstants()

    fun provideStringLoader(context: Context): IStringLoader = StringLoader(context)

    /**
     * Network and disk work run on the app's executors, so coroutines and the executor-based code
     * share the same threads; computation goes to the default pool.
     */
    fun provideCoroutineDispatchers(appExecutors: AppExecutors): AppCoroutineDispatchers =
        AppCoroutineDispatchers(
            networkIO = appExecutors.networkIO().asCoroutineDispatcher(),
            diskIO = appExecutors.diskIO().asCoroutineDispatcher(),
            computation = Dispatchers.Default,
            main = appExecutors.mainThread().asCoroutineDispatcher()
        )

    /**
     * The shared helper, so every injection reads and writes the same preferences.
     */
    fun providePreferenceHelper(context: Context): IPreferenceHelper = AppPreferenceHelper.getInstance(context)

    fun providePreferenceUtil(context: Context): PreferenceUtil = PreferenceUtil.getInstance(context)
}
