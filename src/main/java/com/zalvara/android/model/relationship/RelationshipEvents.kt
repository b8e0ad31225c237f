package com.zalvara.android.model.relationship

/**
 * Events that RelationshipModel sends to its IRelationshipEventListener.
 */
abstract class RelationshipEvents
