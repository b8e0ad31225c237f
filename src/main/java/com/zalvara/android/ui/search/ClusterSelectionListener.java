package com.zalvara.android.ui.search;

/**
 * Receives the values picked in a refine cluster panel; clusterPosition is the cluster's ordinal
 * in AppConstants.CLUSTER_ITEMS (99 for annual income). A single "0" means no filter.
 */
public interface ClusterSelectionListener {

    void onRefineSelected(String[] selectedItems, int clusterPosition);
}
