/*
 * Declares a manglik-specific MatchPoolItemProcessor type that adds no members of its own.
 */
package com.zalvara.android.matchpool.options.rules

interface ManglikUseCase : MatchPoolItemProcessor
