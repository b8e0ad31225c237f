package com.zalvara.android.data.network.models.applisting;

/**
 * Body of the member apps tracking call. Nothing in this program fills it: the call sends the
 * object as its sender made it.
 */
public class AppListingRequestModel {
}
