/*
 * Closed set of replies the view config query handler returns.
 */
package com.zalvara.android.feature.view_config.query

sealed class ViewConfigResult
