/*
 * Hands out the meet settings repo as its interface type: get() takes a repo implementation from
 * the provider and passes it through the module's bind method. The static create() and
 * bindMeetSettingsRepo() let the component build the factory, or apply the binding to a value it
 * already holds.
 */
package com.zalvara.android.ui.chat.meet.di;

import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the meet settings repo under its interface, from ZalvaraMeetModule.
 */
public final class ZalvaraMeetModule_BindMeetSettingsRepoFactory implements Factory<MeetingSettingsRepo> {
    private final Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider;

    public ZalvaraMeetModule_BindMeetSettingsRepoFactory(Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider) {
        this.meetingSettingsRepoImplProvider = meetingSettingsRepoImplProvider;
    }

    @Override
    public MeetingSettingsRepo get() {
        return bindMeetSettingsRepo(meetingSettingsRepoImplProvider.get());
    }

    public static ZalvaraMeetModule_BindMeetSettingsRepoFactory create(Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider) {
        return new ZalvaraMeetModule_BindMeetSettingsRepoFactory(meetingSettingsRepoImplProvider);
    }

    public static MeetingSettingsRepo bindMeetSettingsRepo(MeetingSettingsRepoImpl meetingSettingsRepoImpl) {
        // A null from the module's method stops here at once with this message, instead of
        // reaching the place the repo is injected.
        return Preconditions.checkNotNull(ZalvaraMeetModule.INSTANCE.bindMeetSettingsRepo(meetingSettingsRepoImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
