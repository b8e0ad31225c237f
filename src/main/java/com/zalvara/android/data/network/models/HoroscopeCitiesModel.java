package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy horoscope cities call. Nothing in this program reads its parts.
 */
public class HoroscopeCitiesModel {
}
