/*
 * A connect state that holds a draft message, with value equality: two instances are equal exactly
 * when their draft messages match, and both hashCode and toString use that field alone.
 */
package com.zalvara.android.ui.relationship.connect

class ThirdConnectState(val draftMessage: String) : ConnectState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A SecondConnectState with the same draft is still unequal to this one.
        if (other !is ThirdConnectState) return false

        if (draftMessage != other.draftMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return draftMessage.hashCode()
    }

    override fun toString(): String {
        return "ThirdConnectState(draftMessage=$draftMessage)"
    }
}
