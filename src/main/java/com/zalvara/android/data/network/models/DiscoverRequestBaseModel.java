package com.zalvara.android.data.network.models;

/**
 * Batch body of the discover profile lists call. Nothing in this program fills it: the call sends the object as its sender made it.
 */
public class DiscoverRequestBaseModel {
}
