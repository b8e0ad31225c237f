package com.zalvara.android.data.preference;

/**
 * A group of stored values that can be dropped together, for example at logout.
 */
public abstract class AbstractPreference {
    public abstract void clear();
}
