/*
 * A MoreMatchState with no data; as an object, every use refers to the same instance.
 */
package com.zalvara.android.ui.matches.more

object ResetAll : MoreMatchState()
