/*
 * Creates a fresh RelationshipRequestHandler on every get(), resolving a RelationshipRepository
 * and a ProfileDetailActions from their providers each time.
 */
package com.zalvara.android.di.profiledetail.repository;

import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepositoryFactory implements Factory<RelationshipRequestHandler> {
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<RelationshipRepository> profileProvider;

    /**
     * Arguments come repository first, then detail actions, which is the reverse of the field
     * declaration order and matches the order get() passes them to the handler's constructor.
     */
    public DetailRepositoryFactory(Provider<RelationshipRepository> provider, Provider<ProfileDetailActions> provider2) {
        this.profileProvider = provider;
        this.detailProvider = provider2;
    }

    public static DetailRepositoryFactory create(Provider<RelationshipRepository> provider, Provider<ProfileDetailActions> provider2) {
        return new DetailRepositoryFactory(provider, provider2);
    }

    @Override
    public RelationshipRequestHandler get() {
        return new RelationshipRequestHandler(this.profileProvider.get(), this.detailProvider.get());
    }
}
