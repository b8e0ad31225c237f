package com.zalvara.android.model.relationship

/**
 * Shows the premium proposition for a profile the member may not connect with for free.
 */
data class ProposePremium2(val profileId: String) : RelationshipEvents()
