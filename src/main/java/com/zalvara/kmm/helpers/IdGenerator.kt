package com.zalvara.kmm.helpers

import java.util.UUID

object IdGenerator {
    /** A new random id on each call. */
    fun generate(): String = UUID.randomUUID().toString()
}
