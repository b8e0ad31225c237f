/*
 * Supplies RelationshipProvider by taking a ConnectQueue from the injected provider, passing it to
 * the module's provideConnectQueue, and returning that ConnectQueue cast to RelationshipProvider.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.relationship.ConnectQueue;
import com.zalvara.android.ui.relationship.RelationshipProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RelationshipProviderFactory implements dagger.internal.Factory<RelationshipProvider> {
    private final ProfileDetailModule module;
    /**
     * Holds the ConnectQueue source, read once per get().
     */
    private final Provider<ConnectQueue> relationshipProvider;

    public RelationshipProviderFactory(ProfileDetailModule profileDetailModule, Provider<ConnectQueue> provider) {
        this.module = profileDetailModule;
        this.relationshipProvider = provider;
    }

    public static RelationshipProviderFactory create(ProfileDetailModule profileDetailModule, Provider<ConnectQueue> provider) {
        return new RelationshipProviderFactory(profileDetailModule, provider);
    }

    /**
     * The module's return is unused and the ConnectQueue is returned instead. A null ConnectQueue
     * fails with NullPointerException only after the module has been called.
     */
    public static RelationshipProvider provideRelationshipProvider(ProfileDetailModule profileDetailModule, ConnectQueue connectQueue) {
        profileDetailModule.provideConnectQueue(connectQueue);
        return (RelationshipProvider) Preconditions.checkNotNull(connectQueue, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public RelationshipProvider get() {
        return provideRelationshipProvider(this.module, this.relationshipProvider.get());
    }
}
