/*
 * Declares a single logout operation for implementers to provide.
 */
package com.evvitix.helpers.session

interface Session {
    fun logout()
}
