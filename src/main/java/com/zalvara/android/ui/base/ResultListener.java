/*
 * Single-method callback that receives one result of type T.
 */
package com.zalvara.android.ui.base;

public interface ResultListener <T> {
    void onResult(T t);
}
