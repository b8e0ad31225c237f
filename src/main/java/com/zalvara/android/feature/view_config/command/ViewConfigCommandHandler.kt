/*
 * Single entry point that applies any view config write command.
 */
package com.zalvara.android.feature.view_config.command

interface ViewConfigCommandHandler {

    fun handle(requestDTO: ViewConfigCommand)
}
