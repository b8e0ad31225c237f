package com.zalvara.android.ui.matches.carousel

/**
 * A scene finder whose scene plays an animation when the next scene replaces it; the scene
 * manager calls start on the last finder before it switches.
 */
interface AnimationStarter {
    fun start()
}
