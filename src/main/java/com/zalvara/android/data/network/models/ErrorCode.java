package com.zalvara.android.data.network.models;

/**
 * The answer of the legacy settings post; the app reads nothing from it yet.
 */
public class ErrorCode {
}
