package com.zalvara.android.data.network.models.dashboard.model;

/**
 * The counts call of the member batch; no batch asks for it now.
 */
public class Count {
}
