/*
 * Contract for reading the whole cache and updating one named entry.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache

interface CacheUseCase {

    operator fun invoke(): ResponseDTO

    fun execute(requestDTO: RequestDTO2)

}
