/*
 * Event with no payload, posted for each global broadcast received.
 */
package com.zalvara.android.di.factory.dispatch.data

object MyZalvaraLoadedEvent : MyZalvaraEvent()
