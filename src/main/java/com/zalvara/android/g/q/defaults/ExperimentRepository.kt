/*
 * Declares no members; ExperimentTracker takes this type as its constructor dependency.
 */
package com.zalvara.android.g.q.defaults

interface ExperimentRepository
