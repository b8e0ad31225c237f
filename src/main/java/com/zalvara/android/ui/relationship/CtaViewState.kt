package com.zalvara.android.ui.relationship

import kotlin.reflect.KClass

/**
 * What the call-to-action area of one profile shows. Each relationship status has its own
 * subtype; the view managers pick a scene finder by subtype.
 */
abstract class CtaViewState {

    abstract val profileId: String

    abstract val accessType: AccessType

    /**
     * States of one subtype share one layout family, so a change within a type animates and a
     * change of type swaps the scene.
     */
    fun viewType(): KClass<out CtaViewState> = this::class
}
