package com.zalvara.android.data.network.models.discover;

/**
 * The height range of a discover filter; the app reads nothing from it yet.
 */
public class Height {
}
