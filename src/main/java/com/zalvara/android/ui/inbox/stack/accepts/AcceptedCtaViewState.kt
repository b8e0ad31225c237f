/*
 * Empty sealed base type; no subclasses are declared here.
 */
package com.zalvara.android.ui.inbox.stack.accepts

sealed class AcceptedCtaViewState{

}
