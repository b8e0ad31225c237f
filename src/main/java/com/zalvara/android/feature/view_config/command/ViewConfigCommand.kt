/*
 * Closed set of write commands, so handlers can match them exhaustively with when.
 */
package com.zalvara.android.feature.view_config.command

sealed class ViewConfigCommand
