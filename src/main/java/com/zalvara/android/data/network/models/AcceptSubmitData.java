package com.zalvara.android.data.network.models;

/**
 * The answer data of submitting an accept; the app reads nothing from it yet.
 */
public class AcceptSubmitData {
}
