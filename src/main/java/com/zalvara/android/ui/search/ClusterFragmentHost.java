package com.zalvara.android.ui.search;

/**
 * The screen that shows a refine cluster panel; told when the panel closes.
 */
public interface ClusterFragmentHost {

    void onClusterPanelClosed();
}
