package com.zalvara.android.data.network.models.DependancyModel;

/**
 * The toggle of a matches dependency; the app reads nothing from it yet.
 */
public class UpdateToggle {
}
