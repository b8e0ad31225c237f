/*
 * Holds a helper that treats a mode as visible unless it is null or "invisible".
 */
@file:JvmName("ContactFilterValidationRulesKt")

package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

fun String?.shouldBeVisible() = this != null && this!="invisible"
