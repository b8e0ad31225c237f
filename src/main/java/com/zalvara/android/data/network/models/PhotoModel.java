package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy photo list and photo delete calls. Nothing in this program reads its parts.
 */
public class PhotoModel {
}
