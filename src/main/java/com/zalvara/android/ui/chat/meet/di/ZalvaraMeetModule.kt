/*
 * Supplies the meet graph's manager and repositories. The manager is built by hand from its
 * dependencies, while the two repository bindings hand out a concrete class under its interface.
 * Application is not provided by this module, so it has to come from the AppComponent dependency.
 */
package com.zalvara.android.ui.chat.meet.di

import android.app.Application

import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.ZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the meet manager and the meet repositories.
 */
@Module
object ZalvaraMeetModule {

    @Reusable
    @JvmStatic
    @Provides
    fun providesZalvaraMeetManager(
        application: Application,
        voxSdkEnvironment: VoxSdkEnvironment,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        getProfilesForCall: GetProfilesForCall,
        logoutRepo: AccountLogoutRepository,
        tracker: MeetEventTracker,
        meetsRepo: IMeets.Repo
    ): IZalvaraMeetManager {
        // Arguments follow the constructor's order, not this method's parameter order, with
        // profiles coming before the repo. The SupervisorJob keeps one failing child coroutine
        // from cancelling the rest.
        return ZalvaraMeetManager(
            application.applicationContext,
            CoroutineScope(SupervisorJob()),
            voxSdkEnvironment,
            appCoroutineDispatchers,
            getProfilesForCall,
            zalvaraMeetRepo,
            logoutRepo,
            tracker,
            meetsRepo
        )
    }

    /**
     * This binding is unscoped, so its lifetime is whatever MeetingSettingsRepoImpl's own binding
     * gives.
     */
    @JvmStatic
    @Provides
    fun bindMeetSettingsRepo(meetingSettingsRepoImpl: MeetingSettingsRepoImpl): MeetingSettingsRepo {
        return meetingSettingsRepoImpl
    }

    /**
     * Exposes the concrete repo under its interface so consumers depend on IZalvaraMeetRepo only.
     */
    @Reusable
    @JvmStatic
    @Provides
    fun providesZalvaraMeetRepo(zalvaraMeetRepo: ZalvaraMeetRepo): IZalvaraMeetRepo {
        return zalvaraMeetRepo
    }
}
