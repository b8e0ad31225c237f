package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.DatabaseContract
import kotlin.reflect.KClass

internal val KClass<DatabaseContract>.schema: j.h.a.j.c.b
    get() = AppDatabase.DatabaseSchema

/**
 * Builds a new AppDatabase on every call. Callers that need one shared database must keep the
 * returned instance.
 */
@Suppress("FunctionName")
internal fun KClass<DatabaseContract>.`newInstance`(driver: j.h.a.j.c): DatabaseContract = AppDatabase(driver)
