/*
 * Pick-list entry: only displayValue is required, and value and category default to null.
 */
package com.zalvara.kmm.registration.cache.model

data class Selection(val displayValue:String,val value:String? = null,val category: String? = null)
