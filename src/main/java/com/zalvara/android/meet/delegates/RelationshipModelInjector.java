package com.zalvara.android.meet.delegates;

import com.zalvara.android.model.relationship.RelationshipModel;

import javax.inject.Provider;

public final class RelationshipModelInjector implements dagger.MembersInjector<OnlineMeetViewHolder> {
    private final Provider<RelationshipModel> relationshipProvider;

    public RelationshipModelInjector(Provider<RelationshipModel> relationshipProvider) {
        this.relationshipProvider = relationshipProvider;
    }

    public static dagger.MembersInjector<OnlineMeetViewHolder> create(Provider<RelationshipModel> relationshipProvider) {
        return new RelationshipModelInjector(relationshipProvider);
    }

    /**
     * The provider is asked again on every call, so each holder gets what it supplies then.
     */
    @Override
    public void injectMembers(OnlineMeetViewHolder instance) {
        injectRelationship(instance, relationshipProvider.get());
    }

    /**
     * Sets the relationship model field on the holder directly; a null relationship is stored as
     * is.
     */
    public static void injectRelationship(OnlineMeetViewHolder instance, RelationshipModel relationship) {
        instance.relationshipModel = relationship;
    }
}
