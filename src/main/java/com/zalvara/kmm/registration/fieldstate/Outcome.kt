/*
 * Two-result sealed type; each result is a single shared object instance.
 */
package com.zalvara.kmm.registration.fieldstate

sealed class Outcome {
    object Dismissed : Outcome()
    object Confirmed : Outcome()
}
