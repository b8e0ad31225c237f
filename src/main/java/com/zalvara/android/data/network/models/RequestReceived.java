package com.zalvara.android.data.network.models;

/**
 * A pending request received from the profile; the app reads nothing from it yet.
 */
public class RequestReceived implements java.io.Serializable {
}
