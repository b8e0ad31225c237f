/*
 * Reports the stack's top position; the adapter subtracts one to find the swiped card.
 */
package com.zalvara.android.ui.inbox.stack.adapter

interface ICanProvideTopPosition {
    fun getTopPosition(): Int
}
