package com.zalvara.android.meet.delegates;

import com.zalvara.android.model.relationship.RelationshipModel;

/** Sets the relationship model of OnlineMeetViewHolder that the component injects. */
public final class OnlineMeetViewHolder_MembersInjector {
  private OnlineMeetViewHolder_MembersInjector() {
  }

  public static void injectRelationshipModel(OnlineMeetViewHolder instance,
      RelationshipModel relationshipModel) {
    instance.relationshipModel = relationshipModel;
  }
}
