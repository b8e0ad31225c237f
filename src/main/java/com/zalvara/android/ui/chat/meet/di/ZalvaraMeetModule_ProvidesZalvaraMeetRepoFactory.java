/*
 * Supplies the meet repo as its interface. get() takes a concrete repo from the provider and
 * returns what the module's providing method gives back for it, and fails with a
 * NullPointerException if that is null.
 */
package com.zalvara.android.ui.chat.meet.di;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the meet repo under its interface, from ZalvaraMeetModule.
 */
public final class ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory implements Factory<IZalvaraMeetRepo> {
    private final Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider;

    public ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory(Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider) {
        this.zalvaraMeetRepoProvider = zalvaraMeetRepoProvider;
    }

    @Override
    public IZalvaraMeetRepo get() {
        // The concrete repo is fetched again on each call; whether one instance is shared depends
        // on how the provider is scoped.
        return providesZalvaraMeetRepo(zalvaraMeetRepoProvider.get());
    }

    public static ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory create(Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider) {
        return new ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory(zalvaraMeetRepoProvider);
    }

    public static IZalvaraMeetRepo providesZalvaraMeetRepo(ZalvaraMeetRepo zalvaraMeetRepo) {
        return Preconditions.checkNotNull(ZalvaraMeetModule.INSTANCE.providesZalvaraMeetRepo(zalvaraMeetRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
