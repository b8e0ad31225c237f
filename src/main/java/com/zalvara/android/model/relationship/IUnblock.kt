/*
 * Declares one check that takes a nullable blocked timestamp and returns a Boolean;
 * implementations decide how null is handled.
 */
package com.zalvara.android.model.relationship

interface IUnblock {
    fun checkIFUnblockActionHaveCompleted48Hours(blockedTimestamp: Long?): Boolean
}
