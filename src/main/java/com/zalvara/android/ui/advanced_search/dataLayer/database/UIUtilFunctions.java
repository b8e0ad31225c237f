package com.zalvara.android.ui.advanced_search.dataLayer.database;

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

/**
 * The header rows that the multi-select lists put above their lookup rows.
 */
public class UIUtilFunctions {

    public static final String DOESNT_MATTER = "Doesn't Matter";
    public static final String SELECT_ALL = "Select All";

    /**
     * The "Doesn't Matter" row; its value and its text are the same, as the list compares both.
     */
    public QueryResponseModel addDoesntMatterModel() {
        QueryResponseModel model = new QueryResponseModel();
        model.setValue(DOESNT_MATTER);
        model.setDisplay_value(DOESNT_MATTER);
        return model;
    }

    public QueryResponseModel addSelectAllModel() {
        QueryResponseModel model = new QueryResponseModel();
        model.setValue(SELECT_ALL);
        model.setDisplay_value(SELECT_ALL);
        return model;
    }
}
