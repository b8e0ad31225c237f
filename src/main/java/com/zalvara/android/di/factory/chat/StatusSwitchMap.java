/*
 * An empty final class with no fields or methods, only the default constructor.
 */
package com.zalvara.android.di.factory.chat;

public final class StatusSwitchMap {

}
