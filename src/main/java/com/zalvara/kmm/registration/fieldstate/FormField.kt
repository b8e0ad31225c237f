/*
 * Generic field state: nullable value and error, both null by default.
 */
package com.zalvara.kmm.registration.fieldstate

data class FormField(val value: String? = null, val error: String? = null)
