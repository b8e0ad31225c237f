package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy can-send-message call. Nothing in this program reads its parts.
 */
public class CanSendMessageModel {
}
