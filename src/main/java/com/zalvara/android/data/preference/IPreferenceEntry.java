package com.zalvara.android.data.preference;

/**
 * Marks a group of values that the preference helper stores and reads back together.
 */
public interface IPreferenceEntry {
}
