package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy app launch call. Nothing in this program reads its parts: the launch handler hands the whole answer to its listener.
 */
public class AppLaunchResponseModel {
}
