/*
 * Builds the meet manager from eight dependencies. get() asks every provider for its current value
 * and hands all eight, in parameter order, to the module's providing method. The factory keeps no
 * instance of its own, so whether callers share one manager depends on how the component scopes
 * it. create() and the static providesZalvaraMeetManager() give two ways in: one with providers,
 * one with values already in hand.
 */
package com.zalvara.android.ui.chat.meet.di;

import android.app.Application;
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;
import com.zalvara.android.ui.chat.meet_tab.IMeets;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the meet manager from ZalvaraMeetModule; each get() reads its providers again.
 */
public final class ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory implements Factory<IZalvaraMeetManager> {
    private final Provider<Application> applicationProvider;

    private final Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider;

    private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

    private final Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider;

    private final Provider<GetProfilesForCall> getProfilesForCallProvider;

    private final Provider<AccountLogoutRepository> logoutRepoProvider;

    private final Provider<MeetEventTracker> trackerProvider;

    private final Provider<IMeets.Repo> meetsRepoProvider;

    /**
     * The providers are only stored here; none is asked for a value until get() runs, so building
     * the factory creates none of the dependencies.
     */
    public ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory(Provider<Application> applicationProvider, Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider, Provider<GetProfilesForCall> getProfilesForCallProvider, Provider<AccountLogoutRepository> logoutRepoProvider, Provider<MeetEventTracker> trackerProvider, Provider<IMeets.Repo> meetsRepoProvider) {
        this.applicationProvider = applicationProvider;
        this.voxSdkEnvironmentProvider = voxSdkEnvironmentProvider;
        this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
        this.zalvaraMeetRepoProvider = zalvaraMeetRepoProvider;
        this.getProfilesForCallProvider = getProfilesForCallProvider;
        this.logoutRepoProvider = logoutRepoProvider;
        this.trackerProvider = trackerProvider;
        this.meetsRepoProvider = meetsRepoProvider;
    }

    @Override
    public IZalvaraMeetManager get() {
        // Each call reads all eight providers again, so an unscoped provider yields a fresh
        // dependency every time. The argument order follows the static method's parameter list,
        // and the eight types differ, so a swapped pair fails to compile.
        return providesZalvaraMeetManager(applicationProvider.get(), voxSdkEnvironmentProvider.get(), appCoroutineDispatchersProvider.get(), zalvaraMeetRepoProvider.get(), getProfilesForCallProvider.get(), logoutRepoProvider.get(), trackerProvider.get(), meetsRepoProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and wraps them unchanged.
     */
    public static ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory create(Provider<Application> applicationProvider, Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider, Provider<GetProfilesForCall> getProfilesForCallProvider, Provider<AccountLogoutRepository> logoutRepoProvider, Provider<MeetEventTracker> trackerProvider, Provider<IMeets.Repo> meetsRepoProvider) {
        return new ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory(applicationProvider, voxSdkEnvironmentProvider, appCoroutineDispatchersProvider, zalvaraMeetRepoProvider, getProfilesForCallProvider, logoutRepoProvider, trackerProvider, meetsRepoProvider);
    }

    public static IZalvaraMeetManager providesZalvaraMeetManager(Application application, VoxSdkEnvironment voxSdkEnvironment, AppCoroutineDispatchers appCoroutineDispatchers, IZalvaraMeetRepo zalvaraMeetRepo, GetProfilesForCall getProfilesForCall, AccountLogoutRepository logoutRepo, MeetEventTracker tracker, IMeets.Repo meetsRepo) {
        // The module must return a manager; Preconditions.checkNotNull turns a null into an
        // immediate NullPointerException carrying this message.
        return Preconditions.checkNotNull(ZalvaraMeetModule.INSTANCE.providesZalvaraMeetManager(application, voxSdkEnvironment, appCoroutineDispatchers, zalvaraMeetRepo, getProfilesForCall, logoutRepo, tracker, meetsRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
