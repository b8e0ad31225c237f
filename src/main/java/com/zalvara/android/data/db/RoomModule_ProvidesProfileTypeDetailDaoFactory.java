/*
 * Supplies a ProfileTypeRepository to the Dagger graph by asking the RoomModule for one, using the
 * RoomAppDatabase that the stored provider yields. The static helper makes the module call and
 * throws a NullPointerException on a null result, so get and any direct caller get the same check.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.di.factory.ProfileTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProfileTypeDetailDaoFactory implements Factory<ProfileTypeRepository> {
    private final RoomModule module;

    private final Provider<RoomAppDatabase> dbProvider;

    public RoomModule_ProvidesProfileTypeDetailDaoFactory(RoomModule module,
                                                          Provider<RoomAppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ProfileTypeRepository get() {
        // The provider is asked for the database on every get, so whether one database is reused
        // depends on how that provider is scoped.
        return providesProfileTypeDetailDao(module, dbProvider.get());
    }

    public static RoomModule_ProvidesProfileTypeDetailDaoFactory create(RoomModule module,
                                                                        Provider<RoomAppDatabase>dbProvider) {
        return new RoomModule_ProvidesProfileTypeDetailDaoFactory(module,dbProvider);
    }

    public static ProfileTypeRepository providesProfileTypeDetailDao(RoomModule instance, RoomAppDatabase dbProvider) {
        return Preconditions.checkNotNull(instance.providesProfileTypeDetailDao(dbProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
