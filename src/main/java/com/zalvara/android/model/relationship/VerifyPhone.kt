/*
 * Singleton relationship event subtype with no data; every use shares one instance.
 */
package com.zalvara.android.model.relationship

object VerifyPhone: RelationshipEvents()
