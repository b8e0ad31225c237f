/*
 * Chooses the lifecycle state at which FlowVMConnector.observe starts its collectors.
 */
package com.zalvara.kmm.helpers.view

enum class LaunchWhen {
    STARTED, RESUMED, CREATED
}
