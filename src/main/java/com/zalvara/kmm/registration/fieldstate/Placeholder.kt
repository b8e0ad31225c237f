/*
 * Memberless singleton; its one instance carries no data or state.
 */
package com.zalvara.kmm.registration.fieldstate

object Placeholder
