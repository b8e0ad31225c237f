package com.zalvara.android.data.network.models;

/**
 * The error part of a legacy profile answer; the app reads nothing from it yet.
 */
public class ErrorData implements java.io.Serializable {
}
