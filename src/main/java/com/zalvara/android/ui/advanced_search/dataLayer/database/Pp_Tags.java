package com.zalvara.android.ui.advanced_search.dataLayer.database;

/**
 * Tag names of the partner preference lookup lists; a constant's name is the tag it queries.
 */
public enum Pp_Tags {
    marital_status,
    religion,
    mother_tongue,
    gotra,
    country,
    children,
    education,
    education_area,
    working_with,
    industry,
    diet,
    ethnicity,
    income_range_from,
    income_range_to,
    currency,
    photograph,
    smoke,
    drink,
    body_type,
    complexion,
    astro_profile,
    relationship,
    manglik,
    residency_status
}
