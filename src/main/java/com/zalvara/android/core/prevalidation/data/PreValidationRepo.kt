package com.zalvara.android.core.prevalidation.data

/**
 * Marks the graph that serves the pre-validation data; the component carries the type and nothing
 * calls members on it.
 */
interface PreValidationRepo
