package com.zalvara.android.data.network.models.UpdateToggleStatus;

/**
 * The toggle status of a discover batch; the app reads nothing from it yet.
 */
public class getToggleStatusBaseModel {
}
