package com.zalvara.android.ui.matches;

/**
 * Binds one profile row to its card view in a single call.
 */
public interface ProfileActionState {

    void bindAll();
}
