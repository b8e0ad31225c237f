package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy settings call. Nothing in this program reads its parts.
 */
public class RequestGetSettingsnModel {
}
