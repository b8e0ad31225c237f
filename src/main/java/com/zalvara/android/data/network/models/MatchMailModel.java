package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy match mail call. Nothing in this program reads its parts.
 */
public class MatchMailModel {
}
