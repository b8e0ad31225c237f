/*
 * Contract for turning a nav RequestDTO into a ResponseDTO with optional header offer details.
 */
package com.zalvara.android.di.config.nav

interface OfferMapper {
    fun toOfferResponse(requestDTO: RequestDTO): ResponseDTO
}
