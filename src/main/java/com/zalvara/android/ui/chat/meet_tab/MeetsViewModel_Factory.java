/*
 * Lets the dependency graph build MeetsViewModel from the repository interface and the permission
 * state, both resolved per call.
 */
package com.zalvara.android.ui.chat.meet_tab;

import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MeetsViewModel on every get(); the repository and permission state come from their
 * providers at that moment.
 */
public final class MeetsViewModel_Factory implements Factory<MeetsViewModel> {
    private final Provider<IMeets.Repo> meetsRepoProvider;

    private final Provider<MeetPermissionState> meetPermissionStateProvider;

    public MeetsViewModel_Factory(Provider<IMeets.Repo> meetsRepoProvider, Provider<MeetPermissionState> meetPermissionStateProvider) {
        this.meetsRepoProvider = meetsRepoProvider;
        this.meetPermissionStateProvider = meetPermissionStateProvider;
    }

    public static MeetsViewModel_Factory create(Provider<IMeets.Repo> meetsRepoProvider, Provider<MeetPermissionState> meetPermissionStateProvider) {
        return new MeetsViewModel_Factory(meetsRepoProvider, meetPermissionStateProvider);
    }

    @Override
    public MeetsViewModel get() {
        // The constructor is called directly, with no static newInstance. The new view model adds
        // meetLogs, meetPermissionHandled and meetsOnlineMembers as sources in its init block.
        return new MeetsViewModel(meetsRepoProvider.get(), meetPermissionStateProvider.get());
    }
}
