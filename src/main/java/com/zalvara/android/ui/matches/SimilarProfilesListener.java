package com.zalvara.android.ui.matches;

/**
 * What the host of the similar profiles strip hears from its controller: the strip opened or
 * closed, or its list of profiles changed.
 */
public interface SimilarProfilesListener {

    void onOpened();

    void onClosed();

    void onItemsChanged();
}
