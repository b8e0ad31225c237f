/*
 * One-off event carrying the error message from a failed unhide request.
 */
package com.zalvara.android.di.factory.dispatch

data class HideStatusMessageState(val message: String) : HideStatusState() {
	override fun toString(): String = "Message(message=$message)"
}
