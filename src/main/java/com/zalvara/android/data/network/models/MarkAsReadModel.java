package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy mark-as-read call. Nothing in this program reads its parts.
 */
public class MarkAsReadModel {
}
