/*
 * Pairs an inflated view binding with the transition Scene that uses it.
 */
package com.zalvara.android.ui.chat.meet.ui

import androidx.transition.Scene
import androidx.viewbinding.ViewBinding

internal data class SceneBinding<Binding : ViewBinding>(val binding: Binding, val scene: Scene)
