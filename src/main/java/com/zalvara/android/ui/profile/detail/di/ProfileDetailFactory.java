/*
 * Binds RelationshipRepository by taking a RelationshipRepositoryImpl from presenterSource and
 * returning it as the interface, after the module's provideRelationshipRepoInterface has been
 * called with it. The implementation is built elsewhere; this factory only adapts its type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDetailFactory implements dagger.internal.Factory<RelationshipRepository> {
    private final ProfileDetailModule module;
    /**
     * Supplies RelationshipRepositoryImpl instances and is queried once per get().
     */
    private final Provider<RelationshipRepositoryImpl> presenterSource;

    public ProfileDetailFactory(ProfileDetailModule profileDetailModule, Provider<RelationshipRepositoryImpl> provider) {
        this.module = profileDetailModule;
        this.presenterSource = provider;
    }

    public static ProfileDetailFactory create(ProfileDetailModule profileDetailModule, Provider<RelationshipRepositoryImpl> provider) {
        return new ProfileDetailFactory(profileDetailModule, provider);
    }

    /**
     * Returns its argument unchanged but typed as RelationshipRepository. A null argument fails
     * only after the module call.
     */
    public static RelationshipRepository provideProfileDetail(ProfileDetailModule profileDetailModule, RelationshipRepositoryImpl relationshipRepositoryImpl) {
        profileDetailModule.provideRelationshipRepoInterface(relationshipRepositoryImpl);
        return (RelationshipRepository) Preconditions.checkNotNull(relationshipRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public RelationshipRepository get() {
        return provideProfileDetail(this.module, this.presenterSource.get());
    }
}
