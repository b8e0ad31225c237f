/*
 * Binds Relationship to RelationshipImpl. On each get() it pulls an implementation from
 * relationshipSource, calls the module's provideTimerCallbackProvider with it, and returns the
 * implementation as Relationship.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.relationship.Relationship;
import com.zalvara.android.ui.relationship.RelationshipImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RelationshipFactory implements dagger.internal.Factory<Relationship> {
    private final ProfileDetailModule module;
    private final Provider<RelationshipImpl> relationshipSource;

    public RelationshipFactory(ProfileDetailModule profileDetailModule, Provider<RelationshipImpl> provider) {
        this.module = profileDetailModule;
        this.relationshipSource = provider;
    }

    public static RelationshipFactory create(ProfileDetailModule profileDetailModule, Provider<RelationshipImpl> provider) {
        return new RelationshipFactory(profileDetailModule, provider);
    }

    /**
     * The module method's result is discarded, and the returned object is always relationshipImpl
     * itself. The null check after the module call throws NullPointerException for a null
     * argument.
     */
    public static Relationship provideRelationship(ProfileDetailModule profileDetailModule, RelationshipImpl relationshipImpl) {
        profileDetailModule.provideTimerCallbackProvider(relationshipImpl);
        return (Relationship) Preconditions.checkNotNull(relationshipImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Relationship get() {
        return provideRelationship(this.module, this.relationshipSource.get());
    }
}
