/*
 * Keeps one pending interaction per profile id as a raw string, cleared by a null option, and
 * reads it back as an enum constant or null.
 */
package com.zalvara.android.ui.profile

class PendingAction {

    enum class ProfileInteractionOptions {
        CONNECT, CANCEL, REMIND, ACCEPT, DECLINE, MSG
    }

    private val store: MutableMap<String, String> by lazy { mutableMapOf() }

    fun getPendingAction(profileId: String): ProfileInteractionOptions? {
        return try {
            // valueOf throws for a missing or unmatched name, and the catch returns null instead.
            ProfileInteractionOptions.valueOf(store[profileId] ?: "")
        } catch (ex: Exception) {
            return null
        }
    }

    fun setPendingAction(profileId: String, option: String?) {
        option?.let {
            store[profileId] = it
        } ?: run {
            store.remove(profileId)
        }
    }
}
