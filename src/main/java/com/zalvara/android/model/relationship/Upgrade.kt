/*
 * Relationship event subtype carrying a profile id, empty by default.
 */
package com.zalvara.android.model.relationship

data class Upgrade(val profileId:String = "") : RelationshipEvents()
