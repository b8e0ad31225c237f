package com.zalvara.android.ui.relationship

/**
 * A just-sent interest as the undo layout of the mini card binds it.
 */
interface UndoContactedState
