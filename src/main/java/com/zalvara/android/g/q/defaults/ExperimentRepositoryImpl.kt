/*
 * Implements the memberless experiment repository contract and adds no members.
 */
package com.zalvara.android.g.q.defaults

class ExperimentRepositoryImpl : ExperimentRepository
