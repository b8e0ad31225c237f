/*
 * A relationship event with a nullable header and a required message.
 */
package com.zalvara.android.model.relationship

data class Error(val header: String?, val message: String): RelationshipEvents()
