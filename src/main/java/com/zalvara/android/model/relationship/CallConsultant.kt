/*
 * A relationship event carrying a profile id, which is empty unless one is given.
 */
package com.zalvara.android.model.relationship

data class CallConsultant(val profileId: String = ""): RelationshipEvents()
