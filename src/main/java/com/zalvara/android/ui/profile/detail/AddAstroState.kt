/*
 * Holds a read-only map of string keys to flags as a profile detail state, and compares, hashes
 * and prints instances only by that map.
 */
package com.zalvara.android.ui.profile.detail

class AddAstroState internal constructor(val bundle: Map<String, Boolean>) : ProfileDetailState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAstroState) return false

        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "AddAstroState(bundle=$bundle)"
    }
}
