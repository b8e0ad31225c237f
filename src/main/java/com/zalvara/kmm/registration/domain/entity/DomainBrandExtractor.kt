/*
 * Gets a brand from a host name by taking the text before "wedsite" in the first dot-separated
 * part that contains it.
 */
package com.zalvara.kmm.registration.domain.entity

object DomainBrandExtractor {
    fun extractBrand(domain: String): String? {
        return domain.split(".").firstOrNull { it.contains("wedsite") }
            ?.substringBefore("wedsite")
            ?.let {
                when {
                    it == "malayalee" -> "malayalam"
                    else -> it
                }
            }
    }
}
