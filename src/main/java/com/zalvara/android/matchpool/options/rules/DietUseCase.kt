/*
 * Declares a diet-specific MatchPoolItemProcessor type that adds no members of its own.
 */
package com.zalvara.android.matchpool.options.rules

interface DietUseCase : MatchPoolItemProcessor
