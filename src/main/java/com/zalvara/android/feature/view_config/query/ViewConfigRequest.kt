/*
 * Closed set of read queries, for exhaustive matching in handlers.
 */
package com.zalvara.android.feature.view_config.query

sealed class ViewConfigRequest
