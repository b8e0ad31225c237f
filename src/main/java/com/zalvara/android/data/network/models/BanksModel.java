package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy banks call of the cart. Nothing in this program reads its parts.
 */
public class BanksModel {
}
