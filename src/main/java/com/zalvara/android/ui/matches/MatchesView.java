/*
 * Callbacks that report a load's start, finish and error to the view.
 */
package com.zalvara.android.ui.matches;

public interface MatchesView {
    void onLoadStart();

    void onLoadFinish();

    void onLoadError();

}
