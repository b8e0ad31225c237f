/*
 * A relationship event with one required flag, initialConnect, which has no default value.
 */
package com.zalvara.android.model.relationship

data class MalePaConnect(val initialConnect: Boolean): RelationshipEvents()
