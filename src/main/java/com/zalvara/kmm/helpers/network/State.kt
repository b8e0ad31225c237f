/*
 * Tags a Resource2 outcome as succeeded, unsuccessful, failed or still loading.
 */
package com.zalvara.kmm.helpers.network

enum class State {
    SUCCESS,
    UNSUCCESSFUL,
    ERROR,
    LOADING
}
