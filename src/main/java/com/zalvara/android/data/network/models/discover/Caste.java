package com.zalvara.android.data.network.models.discover;

/**
 * One caste of a discover filter; the app reads nothing from it yet.
 */
public class Caste {
}
