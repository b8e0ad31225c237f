package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy online status call. Nothing in this program reads its parts.
 */
public class ProfilesOnlineStatusModel {
}
