/*
 * Receives the named relationships that RelationshipPresenter builds from the lookup.
 */
package com.zalvara.android.feature.advancesearch.domain.section.relationship

interface RelationshipCallback {
    fun updateRelationship(relationships: String)
}
