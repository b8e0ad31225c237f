package com.zalvara.android.model.relationship

/**
 * Shows the premium pitch for the given call-to-action.
 */
data class ProposePremium(val premiumIntent: PremiumIntent) : RelationshipEvents()
