/*
 * Single-method interface for objects that can be told to start.
 */
package com.zalvara.android.ui.base;

public interface Startable {
    void start();
}
