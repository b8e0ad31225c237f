package com.zalvara.android.ui.advanced_search.dataLayer.database;

/**
 * Names of the lookup tables that hang under a parent list (castes under a religion, states under
 * a country) and of the income tables per currency.
 */
public enum Pp_Sub_Tags {
    caste,
    state,
    district,
    occupation,
    fromusd,
    tousd
}
