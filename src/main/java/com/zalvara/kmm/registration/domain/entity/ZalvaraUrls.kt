/*
 * Builds the registration web address for the app. If the given domain contains one of the listed
 * community hosts, it is kept as the base; otherwise the main site's base URL is used. A fixed
 * registration path is then appended, carrying the device platform and app version. The host list
 * is built lazily on first access and shared by all callers.
 */
package com.zalvara.kmm.registration.domain.entity

import com.zalvara.kmm.core.base.config.device.DeviceConstants

object ZalvaraUrls {
    private val knownDomainsLazy: List<String> by lazy {
        listOf(
            "www.marathiwedsite.example",
            "www.tamilwedsite.example",
            "www.hindiwedsite.example",
            "www.hinduwedsite.example",
            "www.kannadawedsite.example",
            "www.kashmiriwedsite.example",
            "www.konkaniwedsite.example",
            "www.malayaleewedsite.example",
            "www.manipuriwedsite.example",
            "www.muslimwedsite.example",
            "www.odiawedsite.example",
            "www.sindhiwedsite.example",
            "www.tuluwedsite.example",
            "www.urduwedsite.example",
            "www.jainwedsite.example",
            "www.sikhwedsite.example",
            "www.bengaliwedsite.example",
            "www.punjabiwedsite.example",
            "www.parsiwedsite.example",
            "www.teluguwedsite.example",
            "www.marwariwedsite.example",
            "www.assamesewedsite.example",
            "www.gujaratiwedsite.example",
            "www.nri-wedsite.example",
            "www.buddhistwedsite.example",
            "www.christianwedsite.example"
        )
    }

    private const val baseUrl = "https://www.wedsite.example/"

    fun getKnownDomains(): List<String> {
        return knownDomainsLazy
    }

    fun buildRegistrationUrl(domain: String, deviceConstants: DeviceConstants): String {
        val main = getKnownDomains().find { domain.contains(it) }?.let {
            domain
        } ?: baseUrl
        // The platform and app version values go into the path as returned, with no URL encoding.
        return main + "registration/profile/index/from_registration_step1/Y/btn/2/regmode/app/os/${deviceConstants.platform()}/appver/${deviceConstants.appVersion()}"
    }
}
