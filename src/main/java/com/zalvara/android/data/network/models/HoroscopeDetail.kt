/*
 * Holds a member's birth place and time plus horoscope attributes as one immutable value, almost
 * entirely strings, with charan the only integer.
 */
package com.zalvara.android.data.network.models

/**
 * Every property has a default, so an instance can be built with no arguments; the dosham and
 * manglik fields start as "Don't Know", several others as "None", time_quality as "accurate",
 * charan as 0 and the rest empty, and changes go through copy().
 */
data class HoroscopeDetail(
    val city_of_birth: String = "",
    val state_of_birth: String = "",
    val country_of_birth: String = "",
    val time_of_birth: String = "",
    val time_quality: String = "accurate",
    val astro_status: String = "None",
    val prefer_horoscope_matching: String = "",
    val system_manglik: String = "",
    val suddha_jadhagam: String = "",
    val sarpa_dosham: String = "Don't Know",
    val kaalsarpa_dosham: String = "Don't Know",
    val rahu_dosham: String = "Don't Know",
    val ketu_dosham: String = "Don't Know",
    val kalathra_dosham: String = "Don't Know",
    val birth_star_nakshatra: String = "",
    val moon_sign: String = "",
    val charan: Int = 0,
    val language_format: String = "",
    val horoscope_style: String = "None",
    val manual_horo_url: String = "None",
    val manual_horo_status: String = "None",
    val ss: String = "",
    val dc: String = "",
    val tp: String = "",

    val pts_l: String = "",
    val pts_s: String = "",
    val pts_c: String = "",

    val pos_l: String = "",
    val pos_s: String = "",
    val pos_c: String = "",

    val ras_s: String = "",
    val ras_k: String = "",
    val ras_l: String = "",

    val manglik: String = "Don't Know"

)
